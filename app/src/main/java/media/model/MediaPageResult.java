/*
 * Immutable pair of one media page's items and whether more pages may follow.
 */
package media.model;

import java.util.ArrayList;

public final class MediaPageResult {
    public final boolean hasMore;
    public final ArrayList items;

    public MediaPageResult(ArrayList items, boolean hasMore) {
        this.hasMore = hasMore;
        this.items = items;
    }
}
