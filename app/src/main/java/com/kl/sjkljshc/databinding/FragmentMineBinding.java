/*
 * Binds three text views, tvPermission, tvAgreement and tvPrivacy, by id under the root once, in
 * the constructor, after the base class has taken the same component and root.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class FragmentMineBinding extends BoundLayout {
    public final TextView tvPermission;
    public final TextView tvAgreement;
    public final TextView tvPrivacy;

    protected FragmentMineBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvPermission = find(root, R.id.tvPermission);
        tvAgreement = find(root, R.id.tvAgreement);
        tvPrivacy = find(root, R.id.tvPrivacy);
    }
}
