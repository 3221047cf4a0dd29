/*
 * Holds the back text, the ivQrCode image view and the info text of its layout, each found by id
 * once when the binding is built.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class ActivityShowCodeBinding extends BoundLayout {
    public final TextView codeBack;
    public final ImageView ivQrCode;
    public final TextView tvCodeInfo;

    protected ActivityShowCodeBinding(DataBindingComponent c, View root) {
        super(c, root);
        codeBack = find(root, R.id.codeBack);
        ivQrCode = find(root, R.id.ivQrCode);
        tvCodeInfo = find(root, R.id.tvCodeInfo);
    }
}
