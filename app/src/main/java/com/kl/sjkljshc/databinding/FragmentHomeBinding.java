/*
 * Binds an info text and two buttons, btnSend and btnReceive, by id under the root in the
 * constructor; the fields are final, so each is set once per inflated view.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class FragmentHomeBinding extends BoundLayout {
    public final TextView infoText;
    public final Button btnSend;
    public final Button btnReceive;

    protected FragmentHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        infoText = find(root, R.id.infoText);
        btnSend = find(root, R.id.btnSend);
        btnReceive = find(root, R.id.btnReceive);
    }
}
