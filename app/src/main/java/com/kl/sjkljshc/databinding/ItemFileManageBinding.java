/*
 * Binds one row's views: a check box, name, size and favourite-mark texts and an open button, each
 * found by id under the root in the constructor. The fields are final and set from one root, so an
 * instance only ever points into the row it was built for.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class ItemFileManageBinding extends BoundLayout {
    public final CheckBox checkBox;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvFavoriteMark;
    public final Button btnOpenFile;

    protected ItemFileManageBinding(DataBindingComponent component, View root) {
        super(component, root);
        checkBox = find(root, R.id.checkBox);
        tvName = find(root, R.id.tvName);
        tvSize = find(root, R.id.tvSize);
        tvFavoriteMark = find(root, R.id.tvFavoriteMark);
        btnOpenFile = find(root, R.id.btnOpenFile);
    }
}
