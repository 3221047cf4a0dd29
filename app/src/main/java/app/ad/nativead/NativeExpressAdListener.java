/*
 * Turns native express ad callbacks from the ad SDK into SparseArray event messages keyed by fixed
 * int keys. A successful load stores the first ad view as loader.currentAd and reports it to
 * loader.listener. Render failure and no-ad both go through NativeExpressAdLoader.onAdLoadFailed.
 * Click, close, exposure and leave-application events go to currentAd's eventListener, so they are
 * delivered only after a load has set currentAd.
 */
package app.ad.nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;


public final class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * Shared state for every callback: currentAd is written on load and read by the per-ad event
     * callbacks, and listener receives load and render events.
     */
    public final NativeExpressAdLoader loader;

    public NativeExpressAdListener(NativeExpressAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADLoaded(List adList) {
        // A null list is logged with size 0 rather than dereferenced.
        AdLog.log("onADLoaded express list = " + adList + " list.size = " + (adList != null ? adList.size() : 0));
        NativeExpressAdLoader loader = this.loader;
        // A null or empty list reports nothing here, neither success nor failure. When several ads
        // arrive, only the first is wrapped and the rest are dropped.
        if (adList != null && adList.size() > 0) {
            loader.currentAd = new NativeExpressAdData((NativeExpressADView) adList.get(0));
            // event code under -99999987, extra data under -99999985, the loaded ad under 50005
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            array.put(50005, loader.currentAd);
            loader.listener.apply(array);
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView adView) {
        AdLog.log("onRenderFail nativeExpressADView = " + adView);
        // A render failure is wrapped in an AdError with code 80001 so that it takes the same
        // failure path as onNoAD.
        AdError adError = new AdError(80001, "render fail");
        NativeExpressAdLoader.onAdLoadFailed(loader, adError);
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView adView) {
        AdLog.log("onRenderSuccess nativeExpressADView = " + adView);
        NativeExpressAdLoader loader = this.loader;
        // The listener is null-checked before a render-success event is built and sent.
        if (loader.listener != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60017);
            array.put(-99999985, null);
            loader.listener.apply(array);
        }
    }

    @Override
    public final void onADClicked(NativeExpressADView adView) {
        AdLog.log("onADClicked nativeExpressADView = " + adView);
        // The event goes to currentAd, the most recently loaded ad, not to the adView argument,
        // which is only logged.
        NativeExpressAdData currentAd = loader.currentAd;
        if (currentAd != null && currentAd.eventListener != null) {
            SparseArray array = new SparseArray<>();
            // The same key pair as the load events carries this event's code, with Void.class
            // passed for the extra data.
            AdEvents.put(60004, array, -99999987, -99999985, Void.class);
            currentAd.eventListener.apply(array);
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView adView) {
        AdLog.log("onADClosed nativeExpressADView = " + adView);
        NativeExpressAdData currentAd = loader.currentAd;
        if (currentAd != null && currentAd.eventListener != null) {
            SparseArray array = new SparseArray<>();
            AdEvents.put(60006, array, -99999987, -99999985, Void.class);
            currentAd.eventListener.apply(array);
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView adView) {
        AdLog.log("onADExposure nativeExpressADView = " + adView);
        NativeExpressAdData currentAd = loader.currentAd;
        if (currentAd != null && currentAd.eventListener != null) {
            SparseArray array = new SparseArray<>();
            AdEvents.put(60009, array, -99999987, -99999985, Void.class);
            currentAd.eventListener.apply(array);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdLog.log("onNoAD adError = " + adError);
        NativeExpressAdLoader.onAdLoadFailed(loader, adError);
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView adView) {
        AdLog.log("onADClosed onADLeftApplication = " + adView);
        NativeExpressAdData currentAd = loader.currentAd;
        if (currentAd != null && currentAd.eventListener != null) {
            SparseArray array = new SparseArray<>();
            AdEvents.put(60012, array, -99999987, -99999985, Void.class);
            currentAd.eventListener.apply(array);
        }
    }
}
