/*
 * Looks up two buttons, a radio group and a recycler view by id in the constructor, after the base
 * class is built; the two fields with a tv prefix are typed Button, not TextView, so code using
 * them gets button views.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.kl.sjkljshc.R;

public abstract class FragmentFileManageBinding extends BoundLayout {
    public final Button tvCollect;
    public final Button tvOpenFavorite;
    public final RadioGroup typeBar;
    public final RecyclerView rvFileManage;

    protected FragmentFileManageBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvCollect = find(root, R.id.tvCollect);
        tvOpenFavorite = find(root, R.id.tvOpenFavorite);
        typeBar = find(root, R.id.typeBar);
        rvFileManage = find(root, R.id.rvFileManage);
    }
}
