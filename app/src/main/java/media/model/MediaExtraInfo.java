/*
 * Mutable holder for a media item's size, duration and orientation. Its string form is used for
 * logging and debugging.
 */
package media.model;

import text.StringUtils;

public final class MediaExtraInfo {
    public int width;
    public int height;
    public long duration;
    public String orientation;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaExtraInfo{videoThumbnail='null', width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", orientation='");
        // The orientation is appended inside quotes and the brace is closed, completing the format
        // started above.
        return StringUtils.appendAndClose(sb, this.orientation, "'}");
    }
}
