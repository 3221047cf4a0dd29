/*
 * Holds the file-record screen's views, each found by id once in the constructor: header buttons,
 * an edit bar with selection and delete actions, and a tab row above a pager.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class ActivityFileRecordBinding extends BoundLayout {
    public final Button recordBack;
    public final Button recordEdit;
    public final LinearLayout recordBar;
    public final Button recordAll;
    public final Button recordNone;
    public final Button recordDelete;
    public final Button recordCancel;
    public final TabLayout recordTabs;
    public final ViewPager2 recordPager;

    protected ActivityFileRecordBinding(DataBindingComponent component, View root) {
        // find casts to each field's type on assignment, so a view of another class under the same
        // id throws ClassCastException here.
        super(component, root);
        recordBack = find(root, R.id.recordBack);
        recordEdit = find(root, R.id.recordEdit);
        recordBar = find(root, R.id.recordBar);
        recordAll = find(root, R.id.recordAll);
        recordNone = find(root, R.id.recordNone);
        recordDelete = find(root, R.id.recordDelete);
        recordCancel = find(root, R.id.recordCancel);
        recordTabs = find(root, R.id.recordTabs);
        recordPager = find(root, R.id.recordPager);
    }
}
