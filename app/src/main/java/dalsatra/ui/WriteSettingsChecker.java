/*
 * Decides whether the app may change system settings: it checks the manifest permission first,
 * then calls Settings.System.canWrite through reflection.
 */
package dalsatra.ui;

import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.Method;

import util.SystemUtils;

public final class WriteSettingsChecker {
    public Context context = null;
    public static volatile WriteSettingsChecker instance;
    public boolean canWrite = false;
    public int failCount = 0;

    public WriteSettingsChecker(Context context) {
        context = context.getApplicationContext();
        this.context = context;
        try {
            if (SystemUtils.hasPermission(context, "android.permission.WRITE_SETTINGS")) {
                // canWrite is set to true before the reflective call, so if the method cannot be
                // found or invoked, the caught exception leaves it true.
                this.canWrite = true;
                Method canWriteMethod = Settings.System.class.getDeclaredMethod("canWrite", new Class[]{Context.class});
                canWriteMethod.setAccessible(true);
                boolean result = (Boolean) canWriteMethod.invoke(null, new Object[]{context});
                this.canWrite = result;
            } else {
                this.canWrite = false;
            }
        } catch (Throwable e) {
            // A stack trace is printed only while failCount is below 10.
            if (failCount++ < 10) {
                e.printStackTrace();
            }
        }

    }
}
