/*
 * Holds the scan-code text view of its layout, found by id once when the binding is built.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class ActivityConnectDeviceBinding extends BoundLayout {
    public final TextView tvScanCode;

    protected ActivityConnectDeviceBinding(DataBindingComponent c, View root) {
        super(c, root);
        tvScanCode = find(root, R.id.tvScanCode);
    }
}
