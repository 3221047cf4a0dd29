/*
 * Adds nothing to LayoutFileBinding; takes the root first and passes both on in order.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutFileBindingImpl extends LayoutFileBinding {
    public LayoutFileBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
