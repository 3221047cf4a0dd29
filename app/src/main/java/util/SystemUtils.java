package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class SystemUtils {

    /** Puts value only when it is non-null and non-empty. */
    public static void putSafe(JSONObject json, String key, String value) throws JSONException {
        // An empty string is skipped as well as null, so the key stays absent instead of being
        // written.
        if (value != null && value.length() > 0) {
            json.put(key, value);
        }
    }

    /** Whether the app's package holds the permission. */
    public static boolean hasPermission(Context context, String permission) {
        // Checks this app's own package name, whichever component the context belongs to.
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /** The current wifi connection, or null without ACCESS_WIFI_STATE. */
    public static WifiInfo getWifiInfo(Context context) {
        if (!hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            return null;
        }
        // Uses the application context so the service is not tied to an activity's lifetime.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /** ContentResolver query-args bundles (limit and offset) work from API 30. */
    public static boolean supportsQueryArgs() {
        // R is API level 30.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
