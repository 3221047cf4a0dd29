/*
 * Fixes the external Files table and the six columns MediaLoader.toLocalMedia reads by name;
 * leaving one out makes that conversion throw.
 */
package medialoader;

import android.net.Uri;
import android.provider.MediaStore;

/** The MediaStore table and columns that MediaLoader pages read. */
public final class MediaQueryColumns {
    public static final Uri contentUri = MediaStore.Files.getContentUri("external");
    public static final String[] projection = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED
    };
}
