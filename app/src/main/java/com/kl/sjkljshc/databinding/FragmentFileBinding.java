/*
 * Binds the info text and the records button by id under the root in the constructor; FileFragment
 * wires btnRecords to open FileRecordActivity.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class FragmentFileBinding extends BoundLayout {
    public final TextView infoText;
    public final Button btnRecords;

    protected FragmentFileBinding(DataBindingComponent component, View root) {
        super(component, root);
        infoText = find(root, R.id.infoText);
        btnRecords = find(root, R.id.btnRecords);
    }
}
