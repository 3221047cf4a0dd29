/*
 * A concrete binding that reorders its arguments to match the base constructor.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityScanBindingImpl extends ActivityScanBinding {
    public ActivityScanBindingImpl(View root, DataBindingComponent c) { super(c, root); }
}
