/*
 * Adds nothing to DialogTipBinding; takes the root first and passes both on in the parent's order.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogTipBindingImpl extends DialogTipBinding {
    public DialogTipBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
