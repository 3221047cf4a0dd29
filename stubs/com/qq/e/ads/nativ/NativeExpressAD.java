// Stand-in for the GDT ad SDK (com.qq.e): an express ad request. Plain: a load answers with one
// empty ad view, or with no ad when there is no placement id.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADLoaded(List list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onNoAD(AdError error);
    }

    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Ignores count and calls back at once; GDT fetches up to count ads asynchronously.
     */
    public void loadAD(int count) {
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(5004, "no ad"));
        } else {
            listener.onADLoaded(Collections.singletonList(new NativeExpressADView(context, listener)));
        }
    }
}
