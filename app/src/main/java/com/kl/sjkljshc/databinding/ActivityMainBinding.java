/*
 * Holds the main screen's four bottom-tab text views, each found by id once;
 * ActivityMainBindingImpl wires their clicks when its view model is set.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class ActivityMainBinding extends BoundLayout {
    public final TextView tabHome;
    public final TextView tabFile;
    public final TextView tabFileManage;
    public final TextView tabMine;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        tabHome = find(root, R.id.tabHome);
        tabFile = find(root, R.id.tabFile);
        tabFileManage = find(root, R.id.tabFileManage);
        tabMine = find(root, R.id.tabMine);
    }
}
