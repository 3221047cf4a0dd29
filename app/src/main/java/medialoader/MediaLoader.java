/*
 * Supplies the selection, arguments and sort order for a MediaStore Files query, and turns one
 * cursor row into a LocalMedia. The caller runs the query and owns the cursor. getSelection and
 * getSelectionArgs must get the same bucket id, because the placeholder count (2 or 3) has to
 * match the argument count.
 */
package medialoader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

/** Builds the query for pages of images and videos (one bucket, or all for -1) and converts rows. */
public class MediaLoader {
    private final Context context;
    public final MediaLoaderConfig config;

    public MediaLoader(Context context, MediaLoaderConfig config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public String getSelection(long bucketId) {
        // _size>0 drops zero-byte rows.
        String selection = "(media_type=? OR media_type=?) AND _size>0";
        // -1 drops the bucket clause. For example, bucket 42 adds a third placeholder, and
        // getSelectionArgs gives {image, video, "42"}.
        return bucketId == -1 ? selection : selection + " AND bucket_id=?";
    }

    public String[] getSelectionArgs(long bucketId) {
        // The type constants become strings because selection arguments are bound as text.
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        return bucketId == -1 ? new String[]{image, video} : new String[]{image, video, String.valueOf(bucketId)};
    }

    public String getSortOrder() {
        // Newest first, the same order DateComparator gives by dateAddedTime.
        return "date_added DESC";
    }

    /**
     * Each getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks that
     * column, so the query needs all six columns of MediaQueryColumns.projection.
     */
    public LocalMedia toLocalMedia(Cursor cursor) {
        LocalMedia media = new LocalMedia();
        media.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        media.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        media.fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
        media.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
        media.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
        media.dateAddedTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED));
        return media;
    }
}
