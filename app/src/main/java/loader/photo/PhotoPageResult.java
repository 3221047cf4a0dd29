/*
 * Immutable pair of one photo page's items and whether more pages may follow.
 */
package loader.photo;

import java.util.ArrayList;

public final class PhotoPageResult {
    public final boolean hasMore;
    public final ArrayList items;

    public PhotoPageResult(ArrayList items, boolean hasMore) {
        this.hasMore = hasMore;
        this.items = items;
    }
}
