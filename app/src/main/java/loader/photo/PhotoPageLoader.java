package loader.photo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import callback.PageCallback;
import com.kl.sjkljshc.base.photoloader.PhotoBean;
import task.TaskUtil;

/** Loads the device's images and videos from MediaStore, one page at a time (PageLoadTask mode 0). */
public class PhotoPageLoader {
    /**
     * The Files table of the external volume holds both images and videos, so one query covers
     * both and media_type tells them apart.
     */
    public static final Uri contentUri = MediaStore.Files.getContentUri("external");
    public static final String[] projection = {"_data", "_display_name", "media_type"};

    private final Context context;

    public PhotoPageLoader(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Loads page [page] (from 1) of all buckets off the main thread and hands it to [callback] on it. */
    public void loadPage(int page, int pageSize, PageCallback callback) {
        // -1 is the all-buckets id, and page numbers start at 1.
        TaskUtil.execute(new PageLoadTask(this, -1L, pageSize, page, callback));
    }

    /** The row under the cursor, or null when it has no file path. */
    public static PhotoBean toPhotoBean(PhotoPageLoader loader, Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
        // cursor must carry this class's projection.
        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        if (path == null || path.isEmpty()) {
            return null;
        }
        String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
        // A missing display name becomes an empty string, never null.
        return new PhotoBean(path, name == null ? "" : name, cursor.getInt(cursor.getColumnIndexOrThrow("media_type")));
    }
}
