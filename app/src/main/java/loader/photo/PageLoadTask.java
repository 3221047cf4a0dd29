/*
 * Runs one paged query against the device media content provider as a background task and delivers
 * the page's items with a has-more flag to a callback. The mode set by the constructor decides the
 * branch. Mode 0 uses PhotoPageLoader's URI, projection and a fixed image/video filter, and builds
 * PhotoBean items. Mode 1 takes its selection, sort order and row conversion from a MediaLoader,
 * and may merge in files from a directory. doInBackground() returns a PhotoPageResult or
 * MediaPageResult, and onPostExecute() casts it back by the same mode, so both methods must agree
 * on the result type for each mode.
 */
package loader.photo;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import callback.PageCallback;

import com.bumptech.glide.AppUtils;
import com.kl.sjkljshc.base.photoloader.PhotoBean;
import com.luck.picture.lib.entity.LocalMedia;

import query.QueryHelper;
import medialoader.MediaLoader;
import medialoader.MediaQueryColumns;
import util.SystemUtils;

import kotlin.jvm.functions.Function2;

import media.model.MediaPageResult;

import java.util.ArrayList;
import java.util.Collections;

import task.BaseTask;
import task.TaskUtil;

/**
 * Loads one page of local media in one of two modes chosen by the constructor. mode picks the
 * branch in doInBackground() and onPostExecute(), and owner and target hold different objects in each mode.
 */
public final class PageLoadTask extends BaseTask {
    public final Object owner;
    public final Object target;
    /**
     * Page index starting at 1. The row offset is (pageNumber - 1) * pageSize, so page 3 with size
     * 20 skips 40 rows. In mode 1, -1 drops the row limit.
     */
    public final int pageNumber;
    public final int pageSize;
    /**
     * -1 means no bucket filter is applied.
     */
    public final long bucketId;
    /**
     * 0 or 1, set only by the constructor that runs. Any value other than 0 takes the mode-1
     * branches.
     */
    public final int mode;

    /**
     * Mode 1: target is the MediaLoader that supplies the selection, sort order, context and row
     * conversion, and owner is the handler that receives the page.
     */
    public PageLoadTask(MediaLoader mediaLoader, long bucketId, int pageSize, int pageNumber, AppUtils resultHandler) {
        this.mode = 1;
        this.target = mediaLoader;
        this.bucketId = bucketId;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.owner = resultHandler;
    }

    /**
     * Mode 0: owner is the loader that supplies the context and row conversion, and target
     * receives the page.
     */
    public PageLoadTask(PhotoPageLoader photoLoader, long bucketId, int pageSize, int pageNumber, PageCallback pageCallback) {
        this.mode = 0;
        this.owner = photoLoader;
        this.bucketId = bucketId;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.target = pageCallback;
    }

    /**
     * Returns the page result object for the mode. It never returns null, because every failure
     * path builds an empty result.
     */
    @Override
    public final Object doInBackground() {
        switch (this.mode) {
            case 0: {
                long startTime = System.currentTimeMillis();
                Cursor query = null;
                try {
                    // Images and videos (media_type 1 and 3) without GIFs, optionally limited to one bucket
                    String selection = this.bucketId == -1L
                            ? "(media_type IN (?, ?) AND (mime_type!='image/gif')) AND 0 <= _size AND _size <= 9223372036854775807"
                            : "(media_type IN (?, ?) AND (mime_type!='image/gif')) AND bucket_id=? AND 0 <= _size AND _size <= 9223372036854775807";
                    String[] selectionArgs = this.bucketId == -1L
                            ? new String[]{"1", "3"}
                            : new String[]{"1", "3", String.valueOf(this.bucketId)};
                    // When query Bundles are supported, the limit, offset and sort go in as
                    // arguments. Otherwise LIMIT/OFFSET text is appended to the sort order string.
                    if (SystemUtils.supportsQueryArgs()) {
                        final Bundle queryArgs = AppUtils.createQueryBundle(selection, selectionArgs, this.pageSize, (this.pageNumber - 1) * this.pageSize, "date_modified DESC");
                        query = QueryHelper.query(((PhotoPageLoader) this.owner).getContext().getContentResolver(), PhotoPageLoader.contentUri, PhotoPageLoader.projection, queryArgs);
                    } else {
                        String sortOrder = "date_modified DESC LIMIT " + this.pageSize + " OFFSET " + ((this.pageNumber - 1) * this.pageSize);
                        query = ((PhotoPageLoader) this.owner).getContext().getContentResolver().query(PhotoPageLoader.contentUri, PhotoPageLoader.projection, selection, selectionArgs, sortOrder);
                    }
                    // A null cursor gives an empty page with hasMore false.
                    if (query == null) {
                        return new PhotoPageResult(new ArrayList(), false);
                    }
                    final ArrayList list = new ArrayList();
                    // moveToFirst is called only when rows exist, so the do-while never reads an
                    // empty cursor. Rows the converter turns into null are skipped, so a page can
                    // hold fewer items than pageSize.
                    if (query.getCount() > 0) {
                        query.moveToFirst();
                        do {
                            PhotoBean photo = PhotoPageLoader.toPhotoBean((PhotoPageLoader) this.owner, query);
                            if (photo != null) {
                                list.add(photo);
                            }
                        } while (query.moveToNext());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    StringBuilder sb = new StringBuilder();
                    sb.append("doInBackground: page: ");
                    sb.append(this.pageNumber);
                    sb.append(", pageSize: ");
                    sb.append(this.pageSize);
                    sb.append(", size: ");
                    sb.append(list.size());
                    sb.append(", time: ");
                    sb.append(elapsed);
                    sb.append("ms");
                    Log.d("PhotoLoader", sb.toString());
                    // hasMore is true whenever this page returned any rows. The end of the data
                    // therefore shows only as a later empty page: a last page of 5 rows out of 20
                    // still reports true.
                    return new PhotoPageResult(list, query.getCount() > 0);
                } catch (Exception error) {
                    Log.e("PhotoLoader", "doInBackground: ", error);
                    return new PhotoPageResult(new ArrayList(), false);
                } finally {
                    if (query != null && !query.isClosed()) {
                        query.close();
                    }
                }
            }
            default: {
                Cursor queryCursor = null;
                try {
                    if (SystemUtils.supportsQueryArgs()) {
                        final Bundle queryArgs = AppUtils.createQueryBundle(((MediaLoader) this.target).getSelection(this.bucketId), ((MediaLoader) this.target).getSelectionArgs(this.bucketId), this.pageSize, (this.pageNumber - 1) * this.pageSize, ((MediaLoader) this.target).getSortOrder());
                        // With pageNumber -1 the limit argument is removed, so the whole matching
                        // set is returned.
                        if (this.pageNumber == -1) queryArgs.remove(ContentResolver.QUERY_ARG_SQL_LIMIT);
                        queryCursor = QueryHelper.query(((MediaLoader) this.target).getContext().getContentResolver(), MediaQueryColumns.contentUri, MediaQueryColumns.projection, queryArgs);
                    } else {
                        // On the string-based path, pageNumber -1 leaves out LIMIT and OFFSET
                        // entirely.
                        String sortOrder = this.pageNumber == -1 ? ((MediaLoader) this.target).getSortOrder() : ((MediaLoader) this.target).getSortOrder() + " limit " + this.pageSize + " offset " + ((this.pageNumber - 1) * this.pageSize);
                        queryCursor = ((MediaLoader) this.target).getContext().getContentResolver().query(MediaQueryColumns.contentUri, MediaQueryColumns.projection, ((MediaLoader) this.target).getSelection(this.bucketId), ((MediaLoader) this.target).getSelectionArgs(this.bucketId), sortOrder);
                    }
                    if (queryCursor == null) {
                        return new MediaPageResult(new ArrayList(), false);
                    }

                    final ArrayList mediaList = new ArrayList();
                    if (queryCursor.getCount() > 0) {
                        queryCursor.moveToFirst();
                        do {
                            LocalMedia localMedia = ((MediaLoader) this.target).toLocalMedia(queryCursor);
                            if (localMedia != null) {
                                mediaList.add(localMedia);
                            }
                        } while (queryCursor.moveToNext());
                    }
                    // Only the first page of the unfiltered view gets files from the configured
                    // extra directory. They are merged in and the list is re-sorted with
                    // DateComparator. Later pages and bucket views never include them.
                    if (this.bucketId == -1 && this.pageNumber == 1) {
                        final ArrayList extraMedia = AppUtils.listMediaInDirectory(((MediaLoader) this.target).getContext(), ((MediaLoader) this.target).config.extraDirectory);
                        if (extraMedia != null) {
                            mediaList.addAll(extraMedia);
                            Collections.sort(mediaList, new DateComparator(1));
                        }
                    }
                    // hasMore counts only provider rows, not the added directory files.
                    final boolean hasMore = queryCursor.getCount() > 0;
                    return new MediaPageResult(mediaList, hasMore);
                } catch (Exception error) {
                    error.printStackTrace();
                    Log.i("a", "loadMedia Page Data Error: " + error.getMessage());
                    return new MediaPageResult(new ArrayList(), false);
                } finally {
                    if (queryCursor != null && !queryCursor.isClosed()) {
                        queryCursor.close();
                    }
                }
            }
        }
    }

    /**
     * Receives doInBackground's return value and passes it to the mode's receiver. It does nothing
     * if that receiver is null.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0: {
                PhotoPageResult result = (PhotoPageResult) obj;
                Function2 pageCallback = (Function2) this.target;
                if (pageCallback != null) {
                    // A null result becomes an empty list with hasMore false. A null item list
                    // inside a result becomes an empty list, and hasMore keeps the result's value.
                    ArrayList arrayList = result != null ? result.items : null;
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    pageCallback.invoke(arrayList, Boolean.valueOf(result != null ? result.hasMore : false));
                }
                return;
            }
            default: {
                MediaPageResult result = (MediaPageResult) obj;
                // The task is marked finished with TaskUtil before the page is delivered.
                TaskUtil.finish(this);
                AppUtils resultHandler = (AppUtils) this.owner;
                if (resultHandler != null) {
                    // A null item list is replaced with an empty one before it reaches the
                    // handler.
                    ArrayList arrayList2 = result.items;
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                    }
                    resultHandler.onPageLoaded(arrayList2, result.hasMore);
                    return;
                }
                return;
            }
        }
    }
}
