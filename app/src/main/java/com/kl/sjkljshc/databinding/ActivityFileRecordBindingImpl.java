/*
 * A concrete binding with no logic; it swaps the argument order for the base constructor.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityFileRecordBindingImpl extends ActivityFileRecordBinding {
    public ActivityFileRecordBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
