package app.ad.nativead;

import android.util.SparseArray;

public final class AdEvents {
    /** Fills an event array: the event code under keyCode and no extra data under keyExtra. */
    public static void put(int code, SparseArray array, int keyCode, int keyExtra, Class extraType) {
        array.put(keyCode, code);
        // Class.cast(null) returns null for any class, so keyExtra always holds null.
        array.put(keyExtra, extraType.cast(null));
    }
}
