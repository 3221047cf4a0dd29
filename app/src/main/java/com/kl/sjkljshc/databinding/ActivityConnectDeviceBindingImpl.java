/*
 * A concrete binding that takes root before component and passes both to the base in its order.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityConnectDeviceBindingImpl extends ActivityConnectDeviceBinding {
    public ActivityConnectDeviceBindingImpl(View root, DataBindingComponent c) { super(c, root); }
}
