package app.ad.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Loads one express ad. listener gets the load, render and failure events as an event array: the
 * code under -99999987, extra data under -99999985.
 */
public final class NativeExpressAdLoader {
    /**
     * Failures from onNoAD and onRenderFail share this code, and the AdError under -99999985 tells
     * them apart.
     */
    public static final int EVENT_LOAD_FAILED = 60001;
    public NativeExpressAdData currentAd;
    public Function<SparseArray, Object> listener;

    public NativeExpressAdLoader(Function<SparseArray, Object> listener) {
        this.listener = listener;
    }

    public void load(Context context, String posId) {
        // loadAD(1) asks for one ad, which matches the listener's use of only the first view.
        new NativeExpressAD(context, posId, new NativeExpressAdListener(this)).loadAD(1);
    }

    /** A failure carries the AdError as its extra data. */
    public static void onAdLoadFailed(NativeExpressAdLoader loader, AdError error) {
        // With no listener set, the failure is dropped without notice.
        if (loader.listener != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, EVENT_LOAD_FAILED);
            array.put(-99999985, error);
            loader.listener.apply(array);
        }
    }
}
