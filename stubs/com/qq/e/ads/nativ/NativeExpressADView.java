// Stand-in for the GDT ad SDK (com.qq.e): a loaded express ad, shown as an empty view. Plain.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
    }

    /**
     * Reports success at once; GDT renders asynchronously.
     */
    public void render() {
        listener.onRenderSuccess(this);
    }
}
