/*
 * Holds the two text views and two buttons with ids tipTitle, tipMessage, tipCancel and
 * tipConfirm, each looked up by id under the root once, in the constructor, after the base class
 * takes the same component and root.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class DialogTipBinding extends BoundLayout {
    public final TextView tipTitle;
    public final TextView tipMessage;
    public final Button tipCancel;
    public final Button tipConfirm;

    protected DialogTipBinding(DataBindingComponent component, View root) {
        super(component, root);
        tipTitle = find(root, R.id.tipTitle);
        tipMessage = find(root, R.id.tipMessage);
        tipCancel = find(root, R.id.tipCancel);
        tipConfirm = find(root, R.id.tipConfirm);
    }
}
