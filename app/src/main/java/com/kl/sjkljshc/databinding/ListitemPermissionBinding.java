/*
 * Binds two text views, permissionName and permissionState, by id under the root once, in the
 * constructor, after the base class has taken the same component and root.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class ListitemPermissionBinding extends BoundLayout {
    public final TextView permissionName;
    public final TextView permissionState;

    protected ListitemPermissionBinding(DataBindingComponent component, View root) {
        super(component, root);
        permissionName = find(root, R.id.permissionName);
        permissionState = find(root, R.id.permissionState);
    }
}
