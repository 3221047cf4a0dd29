/*
 * Adds nothing to LayoutSendBinding; takes the root first and passes both on in order.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutSendBindingImpl extends LayoutSendBinding {
    public LayoutSendBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
