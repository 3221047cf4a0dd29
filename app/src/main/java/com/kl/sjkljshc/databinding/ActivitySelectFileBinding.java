/*
 * Holds the file-selection screen's views, each found by id once in the constructor: the type tabs
 * and their pager, a selected-files panel with clear and confirm, the save-path row and the send
 * and summary texts.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class ActivitySelectFileBinding extends BoundLayout {
    public final TextView ivBack;
    /**
     * Typed as plain View, so only View methods such as setVisibility work here without a cast.
     */
    public final View layoutSelected;
    public final TextView ivCloseList;
    public final TextView tvClear;
    public final TextView tvConfirm;
    public final TextView tvChangePath;
    public final TextView tvSend;
    public final View layoutSavePath;
    public final TextView tvSavePath;
    public final RecyclerView rvList;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final TextView tvSelectInfo;
    public final View layoutList;

    protected ActivitySelectFileBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(root, R.id.ivBack);
        layoutSelected = find(root, R.id.layoutSelected);
        ivCloseList = find(root, R.id.ivCloseList);
        tvClear = find(root, R.id.tvClear);
        tvConfirm = find(root, R.id.tvConfirm);
        tvChangePath = find(root, R.id.tvChangePath);
        tvSend = find(root, R.id.tvSend);
        layoutSavePath = find(root, R.id.layoutSavePath);
        tvSavePath = find(root, R.id.tvSavePath);
        rvList = find(root, R.id.rvList);
        viewPager = find(root, R.id.viewPager);
        tabLayout = find(root, R.id.tabLayout);
        tvSelectInfo = find(root, R.id.tvSelectInfo);
        // find returns null when the inflated layout lacks an id, so each field is only as
        // reliable as the layout.
        layoutList = find(root, R.id.layoutList);
    }
}
