/*
 * Binds the list, action view and select-all text by id in the constructor; FileTabFragment
 * declares this binding, so every picker tab built on it shares this one layout.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class FragmentApkBinding extends BoundLayout {
    public final RecyclerView rvList;
    public final View btnAction;
    public final TextView tvSelectAll;

    protected FragmentApkBinding(DataBindingComponent component, View root) {
        super(component, root);
        rvList = find(root, R.id.rvList);
        btnAction = find(root, R.id.btnAction);
        tvSelectAll = find(root, R.id.tvSelectAll);
    }
}
