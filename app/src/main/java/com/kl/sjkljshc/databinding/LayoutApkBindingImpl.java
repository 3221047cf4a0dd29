/*
 * Adds nothing to LayoutApkBinding; takes the root first and passes both on in order.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutApkBindingImpl extends LayoutApkBinding {
    public LayoutApkBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
