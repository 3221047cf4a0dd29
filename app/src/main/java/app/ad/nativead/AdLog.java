/*
 * Sends ad messages to the Android debug log under one tag.
 */
package app.ad.nativead;

import android.util.Log;

public final class AdLog {
    public static void log(String message) {
        Log.d("NativeExpressAd", message);
    }
}
