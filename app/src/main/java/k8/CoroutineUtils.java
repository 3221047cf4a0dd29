package k8;

import android.util.Log;

public final class CoroutineUtils {
    public static void log(String message) {
        Log.d("NativeExpressAd", message);
    }
}
