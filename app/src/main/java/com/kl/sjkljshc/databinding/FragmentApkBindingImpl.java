/*
 * Adds nothing to FragmentApkBinding; takes the root first and hands both on in the parent's
 * order.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentApkBindingImpl extends FragmentApkBinding {
    public FragmentApkBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
