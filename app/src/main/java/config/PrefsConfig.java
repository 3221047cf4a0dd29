package config;

import android.content.Context;

import dalsatra.ui.AndroidUtils;

/** Analytics settings shared by the device report. */
public final class PrefsConfig {
    /** A custom log sink; none is ever set, so MtaLogger only writes to logcat. */
    public static Object logger = null;
    /** The install channel; null leaves "ch" out of the report. */
    public static String channel = null;
    /** Default for the stored QQ account. */
    public static String qq = "";
    /** Custom user id, loaded from preferences on first use; null means not loaded. */
    public static String cui = null;

    /** The stored device id, "0" when none is known. */
    public static String getMid(Context context) {
        // The full key is "wxop_mid" in the analytics preferences, with the same prefix the other
        // wxop helpers use.
        return AndroidUtils.getPrefs(context).getString("wxop_" + "mid", "0");
    }
}
