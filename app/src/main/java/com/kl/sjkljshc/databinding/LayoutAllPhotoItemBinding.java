/*
 * Binds two image views, ivIcon and ivSelect, by id under the root in the constructor; unlike the
 * file row bindings it holds no name or size text.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class LayoutAllPhotoItemBinding extends BoundLayout {
    public final ImageView ivIcon;
    public final ImageView ivSelect;

    protected LayoutAllPhotoItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivIcon = find(root, R.id.ivIcon);
        ivSelect = find(root, R.id.ivSelect);
    }
}
