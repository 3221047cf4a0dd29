/*
 * Maps each data-binding layout tag to its generated R.layout id. A static initializer fills the
 * map once, when the class is first used. Each key is the layout file name under a layout/ prefix
 * with a _0 suffix. Looking up a tag that is not listed returns null, as HashMap.get does for an
 * absent key.
 */
package lookup;

import com.kl.sjkljshc.R;
import java.util.HashMap;

/** The layout ids by root tag, as the data binding compiler would list them. */
public class LayoutIdLookup {
    /**
     * 34 is the exact entry count. HashMap rounds it up to a 64-slot table with a threshold of 48
     * at the default 0.75 load factor, so all 34 puts fit without a rehash.
     */
    public static final HashMap<String, Integer> ids = new HashMap<>(34);

    static {
        // The entries are written in alphabetical order of layout name, but HashMap iteration
        // order does not follow insertion order.
        ids.put("layout/activity_about_us_0", R.layout.activity_about_us);
        ids.put("layout/activity_connect_device_0", R.layout.activity_connect_device);
        ids.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
        ids.put("layout/activity_favorite_0", R.layout.activity_favorite);
        ids.put("layout/activity_file_record_0", R.layout.activity_file_record);
        ids.put("layout/activity_main_0", R.layout.activity_main);
        ids.put("layout/activity_scan_0", R.layout.activity_scan);
        ids.put("layout/activity_secret_setting_0", R.layout.activity_secret_setting);
        ids.put("layout/activity_select_file_0", R.layout.activity_select_file);
        ids.put("layout/activity_show_code_0", R.layout.activity_show_code);
        ids.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
        ids.put("layout/activity_webview_0", R.layout.activity_webview);
        ids.put("layout/adapter_item_pager_0", R.layout.adapter_item_pager);
        ids.put("layout/dialog_permission_0", R.layout.dialog_permission);
        ids.put("layout/dialog_rename_0", R.layout.dialog_rename);
        // dialog_tip is the layout DialogHolder inflates through DialogTipBinding.
        ids.put("layout/dialog_tip_0", R.layout.dialog_tip);
        ids.put("layout/dialog_tip2_0", R.layout.dialog_tip2);
        ids.put("layout/fragment_all_photo_0", R.layout.fragment_all_photo);
        ids.put("layout/fragment_apk_0", R.layout.fragment_apk);
        ids.put("layout/fragment_file_0", R.layout.fragment_file);
        ids.put("layout/fragment_file_manage_0", R.layout.fragment_file_manage);
        ids.put("layout/fragment_home_0", R.layout.fragment_home);
        ids.put("layout/fragment_mine_0", R.layout.fragment_mine);
        ids.put("layout/fragment_record_0", R.layout.fragment_record);
        ids.put("layout/item_file_manage_0", R.layout.item_file_manage);
        ids.put("layout/item_tab_view_0", R.layout.item_tab_view);
        ids.put("layout/layout_all_photo_item_0", R.layout.layout_all_photo_item);
        ids.put("layout/layout_apk_0", R.layout.layout_apk);
        ids.put("layout/layout_empty_file_0", R.layout.layout_empty_file);
        ids.put("layout/layout_file_0", R.layout.layout_file);
        ids.put("layout/layout_music_0", R.layout.layout_music);
        ids.put("layout/layout_select_0", R.layout.layout_select);
        ids.put("layout/layout_send_0", R.layout.layout_send);
        ids.put("layout/listitem_permission_0", R.layout.listitem_permission);
    }
}
