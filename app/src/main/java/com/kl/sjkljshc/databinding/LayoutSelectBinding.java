/*
 * Binds an icon, name and size by id in the constructor; unlike LayoutFileBinding it has no
 * ivSelect, so no selection marker is reachable through this binding.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class LayoutSelectBinding extends BoundLayout {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvSize;

    protected LayoutSelectBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivIcon = find(root, R.id.ivIcon);
        tvName = find(root, R.id.tvName);
        tvSize = find(root, R.id.tvSize);
    }
}
