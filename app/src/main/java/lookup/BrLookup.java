package lookup;

import android.util.SparseArray;

/** The binding variable names by id (BR), as the data binding compiler would list them. */
public class BrLookup {
    /**
     * Keys are sparse: ids 2 to 5 have no entry, and get returns null for them.
     */
    public static final SparseArray<String> ids = new SparseArray<>(3);

    static {
        ids.put(0, "_all");
        ids.put(1, "vm");
        ids.put(6, "viewModel");
    }
}
