/*
 * Turns the root view of an inflated layout into the binding object for that layout. A static
 * table maps each layout resource id to a positive sequence number. The single-view getDataBinder
 * looks the id up, checks the root view's tag against the "layout/<name>_0" string expected for
 * that number, and builds the matching *BindingImpl over the view. getLayoutId and
 * convertBrIdToString answer reverse lookups through the LayoutIdLookup and BrLookup tables, and
 * collectDependencies returns two further mappers. The table is filled by the static initializer,
 * which runs before any method of the class can run.
 */
package com.kl.sjkljshc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kl.sjkljshc.databinding.ActivityAboutUsBindingImpl;
import com.kl.sjkljshc.databinding.ActivityConnectDeviceBindingImpl;
import com.kl.sjkljshc.databinding.ActivityContactUsBindingImpl;
import com.kl.sjkljshc.databinding.ActivityFavoriteBindingImpl;
import com.kl.sjkljshc.databinding.ActivityFileRecordBindingImpl;
import com.kl.sjkljshc.databinding.ActivityMainBindingImpl;
import com.kl.sjkljshc.databinding.ActivityScanBindingImpl;
import com.kl.sjkljshc.databinding.ActivitySecretSettingBindingImpl;
import com.kl.sjkljshc.databinding.ActivitySelectFileBindingImpl;
import com.kl.sjkljshc.databinding.ActivityShowCodeBindingImpl;
import com.kl.sjkljshc.databinding.ActivitySuggestionBindingImpl;
import com.kl.sjkljshc.databinding.ActivityWebviewBindingImpl;
import com.kl.sjkljshc.databinding.AdapterItemPagerBindingImpl;
import com.kl.sjkljshc.databinding.DialogPermissionBindingImpl;
import com.kl.sjkljshc.databinding.DialogRenameBindingImpl;
import com.kl.sjkljshc.databinding.DialogTip2BindingImpl;
import com.kl.sjkljshc.databinding.DialogTipBindingImpl;
import com.kl.sjkljshc.databinding.FragmentAllPhotoBindingImpl;
import com.kl.sjkljshc.databinding.FragmentApkBindingImpl;
import com.kl.sjkljshc.databinding.FragmentFileBindingImpl;
import com.kl.sjkljshc.databinding.FragmentFileManageBindingImpl;
import com.kl.sjkljshc.databinding.FragmentHomeBindingImpl;
import com.kl.sjkljshc.databinding.FragmentMineBindingImpl;
import com.kl.sjkljshc.databinding.FragmentRecordBindingImpl;
import com.kl.sjkljshc.databinding.ItemFileManageBindingImpl;
import com.kl.sjkljshc.databinding.ItemTabViewBindingImpl;
import com.kl.sjkljshc.databinding.LayoutAllPhotoItemBindingImpl;
import com.kl.sjkljshc.databinding.LayoutApkBindingImpl;
import com.kl.sjkljshc.databinding.LayoutEmptyFileBindingImpl;
import com.kl.sjkljshc.databinding.LayoutFileBindingImpl;
import com.kl.sjkljshc.databinding.LayoutMusicBindingImpl;
import com.kl.sjkljshc.databinding.LayoutSelectBindingImpl;
import com.kl.sjkljshc.databinding.LayoutSendBindingImpl;
import com.kl.sjkljshc.databinding.ListitemPermissionBindingImpl;

import lookup.BrLookup;
import lookup.LayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is final and the class holds no instance fields. All lookups go through the static
 * layoutIds table or the two lookup classes, so any instance gives the same answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // 用来存储布局id与内部序号的映射关系
    public static final SparseIntArray layoutIds = new SparseIntArray(34);

    static {
        // 以布局id为key、内部序号为value进行存储
        layoutIds.put(2131427373, 1); //layout/activity_about_us_0 , R.layout.activity_about_us
        // Sequence numbers run from 1 to 34 with no gaps and must stay positive, because
        // SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not in this
        // table". Adding a layout needs a put here with the next number and a case with that same
        // number in the switch below. A number with no case falls to the default branch and yields
        // null. The initial capacity of 34 matches the number of puts.
        layoutIds.put(2131427376, 2); //layout/activity_connect_device_0 , R.layout.activity_connect_device
        layoutIds.put(2131427377, 3); //layout/activity_contact_us_0 , R.layout.activity_contact_us
        layoutIds.put(2131427378, 4); //layout/activity_favorite_0 , R.layout.activity_favorite
        layoutIds.put(2131427379, 5); //layout/activity_file_record_0 , R.layout.activity_file_record
        layoutIds.put(2131427382, 6); //layout/activity_main_0 , R.layout.activity_main
        layoutIds.put(2131427386, 7); //layout/activity_scan_0 , R.layout.activity_scan
        layoutIds.put(2131427387, 8); //layout/activity_secret_setting_0 , R.layout.activity_secret_setting
        layoutIds.put(2131427388, 9); //layout/activity_select_file_0 , R.layout.activity_select_file
        layoutIds.put(2131427389, 10); //layout/activity_show_code_0 , R.layout.activity_show_code
        layoutIds.put(2131427391, 11); //layout/activity_suggestion_0 , R.layout.activity_suggestion
        layoutIds.put(2131427392, 12); //layout/activity_webview_0,  R.layout.activity_webview
        layoutIds.put(2131427393, 13); //layout/adapter_item_pager_0 , R.layout.adapter_item_pager
        layoutIds.put(2131427414, 14); //layout/dialog_permission_0 , R.layout.dialog_permission
        layoutIds.put(2131427415, 15); //layout/dialog_rename_0,  R.layout.dialog_rename
        layoutIds.put(2131427416, 16); //layout/dialog_tip_0 , R.layout.dialog_tip
        layoutIds.put(2131427417, 17); //layout/dialog_tip2_0 , R.layout.dialog_tip2
        layoutIds.put(2131427418, 18); //layout/fragment_all_photo_0, R.layout.fragment_all_photo
        layoutIds.put(2131427419, 19); //layout/fragment_apk_0 , R.layout.fragment_apk
        layoutIds.put(2131427421, 20); //layout/fragment_file_0 , R.layout.fragment_file
        layoutIds.put(2131427422, 21); //layout/fragment_file_manage_0 , R.layout.fragment_file_manage
        layoutIds.put(2131427423, 22); //layout/fragment_home_0,  R.layout.fragment_home
        layoutIds.put(2131427425, 23); //layout/fragment_mine_0 , R.layout.fragment_mine
        layoutIds.put(2131427427, 24); //layout/fragment_record_0 , R.layout.fragment_record
        layoutIds.put(2131427434, 25); //layout/item_file_manage_0 , R.layout.item_file_manage
        layoutIds.put(2131427436, 26); //layout/item_tab_view_0 , R.layout.item_tab_view
        // The keys jump here but stay in ascending order across the whole block. SparseIntArray
        // keeps its keys sorted, so putting them in ascending order places each new entry at the
        // end.
        layoutIds.put(2131427632, 27); //layout/layout_all_photo_item_0 , R.layout.layout_all_photo_item
        layoutIds.put(2131427633, 28); //layout/layout_apk_0 , R.layout.layout_apk
        layoutIds.put(2131427642, 29); //layout/layout_empty_file_0,  R.layout.layout_empty_file
        layoutIds.put(2131427643, 30); //layout/layout_file_0 , R.layout.layout_file
        layoutIds.put(2131427645, 31); //layout/layout_music_0 , R.layout.layout_music
        layoutIds.put(2131427649, 32); //layout/layout_select_0 , R.layout.layout_select
        layoutIds.put(2131427650, 33); //layout/layout_send_0 , R.layout.layout_send
        layoutIds.put(2131427656, 34); //layout/listitem_permission_0,  R.layout.listitem_permission
    }

    /**
     * Builds a new list on every call, sized 2 to hold its two entries exactly. It holds one new
     * instance each of the base-adapters mapper and the basemvvm package's mapper, in that order.
     * getDataBinder here returns null for any layout id missing from layoutIds, so a binding for a
     * layout outside this table can only come from some other mapper, such as these.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // 依赖的 mapper
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view in two steps: the layout id becomes a sequence number through
     * layoutIds, then the switch turns that number into a binding class, with the view tag as a
     * cross-check. Example: layoutId 2131427382 reads as 6. Case 6 expects the tag
     * "layout/activity_main_0" and, on a match, returns a new ActivityMainBindingImpl built from
     * this view and component. The component is passed to the constructor unchanged.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 1- 依据 layoutId 获取对应的内部序号
        int localizedLayoutId = layoutIds.get(layoutId);
        // An id that is not in the table reads as 0. It skips this whole block and reaches the
        // null return at the end without touching the view, so an unknown id never throws, even
        // when the view has no tag.
        if(localizedLayoutId > 0) {
            // localizedLayoutId > 0 时根据 localizedLayoutId 匹配对应的 ViewDataBinding 的子类
            // 获取视图的 tag
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal, so a tag of any type can be compared.
            // A non-String tag, or the tag of a different layout, fails the match and throws
            // IllegalArgumentException, which names the expected layout and the tag received.
            switch(localizedLayoutId) {
                // Cases 1 to 34 follow the order of the puts in the static block. The expected tag
                // ends in _0, and the root view's tag must be exactly that string. Otherwise the
                // case throws even though the layout id was found.
                case  1: {
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(view, component);
                    }
                    // Reaching this throw means the id pointed to activity_about_us while the tag
                    // named something else. For example, a tag of "layout/activity_main_0" ends
                    // the message with "Received: layout/activity_main_0".
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_connect_device_0".equals(tag)) {
                        return new ActivityConnectDeviceBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_connect_device is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new ActivityContactUsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_favorite_0".equals(tag)) {
                        return new ActivityFavoriteBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_file_record_0".equals(tag)) {
                        return new ActivityFileRecordBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_file_record is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_scan_0".equals(tag)) {
                        return new ActivityScanBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_secret_setting_0".equals(tag)) {
                        return new ActivitySecretSettingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_secret_setting is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_select_file_0".equals(tag)) {
                        return new ActivitySelectFileBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_file is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_show_code_0".equals(tag)) {
                        return new ActivityShowCodeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_code is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/activity_suggestion_0".equals(tag)) {
                        return new ActivitySuggestionBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
                }
                // Like the other cases, a match returns a new binding object on every call;
                // nothing is cached per view.
                case  12: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/adapter_item_pager_0".equals(tag)) {
                        return new AdapterItemPagerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for adapter_item_pager is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new DialogPermissionBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/dialog_rename_0".equals(tag)) {
                        return new DialogRenameBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/dialog_tip_0".equals(tag)) {
                        return new DialogTipBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/dialog_tip2_0".equals(tag)) {
                        return new DialogTip2BindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tip2 is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_all_photo_0".equals(tag)) {
                        return new FragmentAllPhotoBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_photo is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/fragment_apk_0".equals(tag)) {
                        return new FragmentApkBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apk is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/fragment_file_0".equals(tag)) {
                        return new FragmentFileBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/fragment_file_manage_0".equals(tag)) {
                        return new FragmentFileManageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_manage is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/fragment_record_0".equals(tag)) {
                        return new FragmentRecordBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/item_file_manage_0".equals(tag)) {
                        return new ItemFileManageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_file_manage is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/item_tab_view_0".equals(tag)) {
                        return new ItemTabViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_tab_view is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/layout_all_photo_item_0".equals(tag)) {
                        return new LayoutAllPhotoItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_all_photo_item is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/layout_apk_0".equals(tag)) {
                        return new LayoutApkBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_apk is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/layout_empty_file_0".equals(tag)) {
                        return new LayoutEmptyFileBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty_file is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/layout_file_0".equals(tag)) {
                        return new LayoutFileBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_file is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/layout_music_0".equals(tag)) {
                        return new LayoutMusicBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_music is invalid. Received: " + tag);
                }
                case  32: {
                    if ("layout/layout_select_0".equals(tag)) {
                        return new LayoutSelectBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_select is invalid. Received: " + tag);
                }
                case  33: {
                    if ("layout/layout_send_0".equals(tag)) {
                        return new LayoutSendBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_send is invalid. Received: " + tag);
                }
                // Case 34 matches the highest number in the table. A 35th put would need a new
                // case after this one, or its lookups would reach default and return null.
                case  34: {
                    if ("layout/listitem_permission_0".equals(tag)) {
                        return new ListitemPermissionBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
                }
                // Reached only by a positive number that has no case, and none of the puts above
                // produce one. Execution leaves the switch and reaches the null return.
                default: {
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the id. It is reached for
        // unknown ids and from the default branch, never after a tag has matched.
        return null;
    }

    /**
     * Returns null in every path. A null or empty array returns at once. Otherwise the only effect
     * is the tag check on the first view, which throws when the layout id is in the table and that
     * view has no tag. No case builds a binding from the array.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array is checked before views[0] is read, so an empty array ends here rather than
        // with an index exception.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload, where 0 means the id is not in this table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is examined; no other view in the array is read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a tag string back to a layout id through LayoutIdLookup.ids. A null tag returns 0
     * before any lookup, and a tag with no entry also gives 0, so callers see the same 0 for both
     * cases.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The value is cast to Integer, so an entry of any other type would throw
        // ClassCastException here. The null check on the next line keeps a missing entry from
        // being unboxed into the int return, which would throw NullPointerException.
        Integer tmpVal = (Integer) LayoutIdLookup.ids.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns whatever BrLookup.ids holds for localId, cast to String. Unlike getLayoutId there is
     * no null guard and no default value, so the caller gets the lookup's result as it is.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The cast to String means an entry of any other type would throw ClassCastException here
        // instead of being returned.
        String tmpVal = (String) BrLookup.ids.get(localId);
        return tmpVal;
    }

}
