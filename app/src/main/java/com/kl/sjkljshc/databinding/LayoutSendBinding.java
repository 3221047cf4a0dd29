/*
 * Binds a row with time and device texts on top of the icon, name, size and selection marker, all
 * six found by id under the root in the constructor; the base class gets the component and root
 * before any lookup.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class LayoutSendBinding extends BoundLayout {
    public final TextView tvTime;
    public final TextView tvDevice;
    public final TextView tvName;
    public final TextView tvSize;
    public final ImageView ivIcon;
    public final ImageView ivSelect;

    protected LayoutSendBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTime = find(root, R.id.tvTime);
        tvDevice = find(root, R.id.tvDevice);
        tvName = find(root, R.id.tvName);
        tvSize = find(root, R.id.tvSize);
        ivIcon = find(root, R.id.ivIcon);
        ivSelect = find(root, R.id.ivSelect);
    }
}
