/*
 * Holds the flashlight and album text views of the scan screen, each found by id once when the
 * binding is built.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class ActivityScanBinding extends BoundLayout {
    public final TextView tvFlashlight;
    public final TextView tvScanAlbum;

    protected ActivityScanBinding(DataBindingComponent c, View root) {
        super(c, root);
        tvFlashlight = find(root, R.id.tvFlashlight);
        tvScanAlbum = find(root, R.id.tvScanAlbum);
    }
}
