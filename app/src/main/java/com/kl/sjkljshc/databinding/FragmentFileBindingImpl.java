/*
 * Adds nothing to FragmentFileBinding; takes the root first and hands both on in the parent's
 * order.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFileBindingImpl extends FragmentFileBinding {
    public FragmentFileBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
