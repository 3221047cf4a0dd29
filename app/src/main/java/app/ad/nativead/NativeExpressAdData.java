package app.ad.nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

/** A loaded express ad; eventListener gets its click, exposure, close and leave events. */
public final class NativeExpressAdData {
    public final NativeExpressADView view;
    /**
     * This stays null until a caller assigns it, and events for this ad are dropped while it is
     * null.
     */
    public Function<SparseArray, Object> eventListener;

    public NativeExpressAdData(NativeExpressADView view) {
        this.view = view;
    }
}
