/*
 * Builds the device section of a report payload. The first constructor call creates one
 * DeviceInfo, which every instance then shares through a static field. Each instance also records
 * the telephony network type and the configured channel. fillPayload has that DeviceInfo fill a
 * fresh object, adds channel and network type, and stores the result in the caller's payload along
 * with the shared extras when present.
 */
package dalsatra.ui;

import android.content.Context;
import android.telephony.TelephonyManager;

import util.SystemUtils;

import org.json.JSONObject;

import config.NetworkConfig;

public final class Reporter {
    public static final MtaLogger logger = DeviceUtil.getLogger();
    public static DeviceInfo deviceInfo;
    /**
     * Shared by all instances, and added under "eva" only when it has entries.
     */
    public static final JSONObject extras = new JSONObject();
    public Integer networkType = null;
    public String channel = null;

    public Reporter(Context context) {
        try {
            // The class lock ensures only one DeviceInfo is created, even when constructors run on
            // several threads at once.
            synchronized (Reporter.class) {
                if (deviceInfo == null) {
                    deviceInfo = new DeviceInfo(context.getApplicationContext());
                }
            }

            Context ctx = context.getApplicationContext();
            Integer nt = null;
            try {
                TelephonyManager tm = null;
                try {
                    tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                } catch (Throwable localThrowable) {
                }
                if (tm != null) {
                    // Stays null when the telephony service is unavailable or throws, and "tn" is
                    // then omitted.
                    nt = tm.getNetworkType();
                }
            } catch (Throwable localThrowable) {
            }

            this.networkType = nt;
            NetworkConfig cfg = NetworkConfig.getConfig(context);
            this.channel = cfg.channel;
        } catch (Throwable e) {
            logger.throwableIfEnabled(e);
        }
    }

    public final void fillPayload(JSONObject payload, Thread thread) {
        JSONObject object = new JSONObject();
        try {
            if (deviceInfo != null) {
                deviceInfo.fillInfo(object, thread);
            }

            SystemUtils.putSafe(object, "cn", this.channel);
            if (this.networkType != null) {
                object.put("tn", this.networkType);
            }

            // Event payloads keep the object as nested JSON under "ev". Error payloads, selected
            // by a non-null thread, store it as a string under "errkv".
            String key = thread == null ? "ev" : "errkv";
            payload.put(key, thread == null ? object : object.toString());
            if ((extras != null) && (extras.length() > 0)) {
                payload.put("eva", extras);
            }
        } catch (Throwable e) {
            logger.throwableIfEnabled(e);
        }
    }
}
