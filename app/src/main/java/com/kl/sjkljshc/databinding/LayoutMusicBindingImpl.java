/*
 * Adds nothing to LayoutMusicBinding; takes the root first and hands both on in the parent's
 * order.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutMusicBindingImpl extends LayoutMusicBinding {
    public LayoutMusicBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
