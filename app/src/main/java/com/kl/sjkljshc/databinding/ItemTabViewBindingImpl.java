package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** A bare layout that nothing but the mapper uses. */
public class ItemTabViewBindingImpl extends BoundLayout {
    /**
     * Argument order is component then root, the reverse of this constructor's.
     */
    public ItemTabViewBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
