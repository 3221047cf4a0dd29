package androidx.databinding;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public final class a_2 {
    /** Fills an event array: the event code under keyCode and no extra data under keyExtra. */
    public static void o(int code, SparseArray array, int keyCode, int keyExtra, Class extraType) {
        array.put(keyCode, code);
        array.put(keyExtra, extraType.cast(null));
    }

    /** The item provider found for a row's view type. */
    public static BaseItemProvider<Object> q(Object provider) {
        return (BaseItemProvider<Object>) provider;
    }
}
