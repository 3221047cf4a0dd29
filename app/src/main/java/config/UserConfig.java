/*
 * A lazily created singleton whose getUser builds an SdkInfo from a user id, creating and storing
 * the id on first use and caching the result.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import dalsatra.ui.AndroidUtils;
import dalsatra.ui.SdkInfo;

/** The analytics user: an id made once per install and kept in the analytics preferences. */
public final class UserConfig {
    private static UserConfig instance;
    private SdkInfo user;

    /**
     * The context is not used, and creation is guarded by the class lock.
     */
    public static synchronized UserConfig getInstance(Context context) {
        if (instance == null) {
            instance = new UserConfig();
        }
        return instance;
    }

    public synchronized SdkInfo getUser(Context context) {
        if (user == null) {
            SharedPreferences prefs = AndroidUtils.getPrefs(context);
            String userId = prefs.getString("wxop_" + "uid", null);
            if (userId == null) {
                // A random UUID with the dashes removed, leaving 32 hex characters.
                userId = UUID.randomUUID().toString().replace("-", "");
                // commit writes before returning, so the id is stored before it is first used.
                prefs.edit().putString("wxop_" + "uid", userId).commit();
            }
            user = new SdkInfo(userId, null, 0);
        }
        return user;
    }
}
