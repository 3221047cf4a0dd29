/*
 * Holds one shared MtaLogger and static caches for device details, and reads the app version name
 * and SIM operator code from a Context. Neither reader throws. A failed package lookup is passed
 * to the logger and gives an empty string. A missing READ_PHONE_STATE grant, or no
 * TelephonyManager, gives null.
 */
package dalsatra.ui;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import util.SystemUtils;

/** The analytics logger and the process-wide caches of the device report. */
public final class DeviceUtil {
    /**
     * Created with the class and shared by every caller; getLogger returns this same instance.
     */
    public static final MtaLogger logger = new MtaLogger();
    public static DisplayMetrics displayMetrics;
    /** -1 until the root check has run. */
    public static int rootCache = -1;
    public static String sdCardCache;
    public static String sensorsCache;
    public static String romCache;
    public static String processNameCache;
    public static long ramCache;

    public static MtaLogger getLogger() {
        return logger;
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            logger.throwableIfEnabled(e);
            return "";
        }
    }

    /** The SIM operator code, or null without READ_PHONE_STATE. */
    public static String getOperator(Context context) {
        if (!SystemUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            logger.warn("can not get the permission of android.permission.READ_PHONE_STATE");
            return null;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without the grant the method returns before touching the telephony service.
        return manager == null ? null : manager.getSimOperator();
    }

    /**
     * Null and a zero-length string both count as empty.
     */
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
