/*
 * Robolectric tests for paged media loading through PageLoadTask against a fake MediaStore
 * provider, the offer and take rules of LockedDeferred, ordinal lookup in EnumEntriesList, and the
 * event codes that NativeExpressAdLoader reports. The fake provider and the tests share state
 * through the companion object. Each test sets cursor to the rows the next query returns, and the
 * provider stores the query's Bundle in args so the test can check the LIMIT and selection
 * arguments the loader built.
 */
package lib

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.util.SparseArray
import androidx.test.core.app.ApplicationProvider
import app.ad.nativead.NativeExpressAdListener
import app.ad.nativead.NativeExpressAdLoader
import app.enums.EnumEntriesList
import com.bumptech.glide.PrefsUtils
import com.bumptech.glide.AppUtils
import com.luck.picture.lib.entity.LocalMedia
import com.qq.e.comm.util.AdError
import core.deferred.LockedDeferred
import core.deferred.ReceiveHandler
import loader.photo.PageLoadTask
import medialoader.MediaLoader
import medialoader.MediaLoaderConfig
import medialoader.MediaQueryColumns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import task.TaskUtil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    /**
     * Only the Bundle-based query answers: it records queryArgs and returns the shared cursor. The
     * older selection-string query returns null.
     */
    class FakeMediaStore : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor? {
            args = queryArgs
            return cursor
        }
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Runs one PageLoadTask with a page size of 2, matching the LIMIT asserted below, and waits up
     * to 5 seconds. It idles the main looper every 10 ms so a result posted to the main thread
     * gets delivered. The callback fills result, and result!! throws if nothing arrived in time.
     */
    private fun loadPage(loader: MediaLoader, bucket: Long, page: Int): Pair<List<LocalMedia>, Boolean> {
        var result: Pair<List<LocalMedia>, Boolean>? = null
        TaskUtil.execute(PageLoadTask(loader, bucket, 2, page, object : AppUtils() {
            override fun onPageLoaded(list: ArrayList<LocalMedia>, hasMore: Boolean) { result = list to hasMore }
        }))
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result!!
    }

    @Test
    fun pageLoadTaskReadsOnePageAndTheExtraFolderOnPageOne() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val dir = File(context.cacheDir, "extra").apply { mkdirs() }
        // Only new.jpg is expected to join the results, while notes.txt is ignored. The expected
        // order b.mp4, new.jpg, a.jpg puts this file between the rows whose last column is 4000
        // and 2000, which is consistent with 3,000,000 ms being read as 3000 seconds.
        File(dir, "new.jpg").apply { writeText("x"); setLastModified(3_000_000L) }
        File(dir, "notes.txt").writeText("x")
        cursor = MatrixCursor(MediaQueryColumns.projection).apply {
            addRow(arrayOf(1L, "/m/a.jpg", "a.jpg", "image/jpeg", 10L, 2000L))
            addRow(arrayOf(2L, "/m/b.mp4", "b.mp4", "video/mp4", 20L, 4000L))
        }
        val loader = MediaLoader(context, MediaLoaderConfig().apply { extraDirectory = dir.path })

        // Bucket -1 and page 1 are expected to give a LIMIT of '2 offset 0', return both cursor
        // rows plus the extra folder's jpg, and set hasMore true after this full page of two rows.
        val (first, more) = loadPage(loader, -1, 1)
        assertEquals(listOf("b.mp4", "new.jpg", "a.jpg"), first.map { it.fileName })
        assertTrue(more)
        assertEquals("2 offset 0", args!!.getString(ContentResolver.QUERY_ARG_SQL_LIMIT))

        cursor = MatrixCursor(MediaQueryColumns.projection)
        // Bucket 5, page 2: the offset becomes (2 - 1) * 2 = 2. An empty cursor gives an empty
        // list with hasMore false, and no extra-folder file is added here.
        assertEquals(emptyList<LocalMedia>() to false, loadPage(loader, 5, 2))
        assertEquals("2 offset 2", args!!.getString(ContentResolver.QUERY_ARG_SQL_LIMIT))
        assertEquals(listOf("1", "3", "5"), args!!.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)!!.toList())

        cursor = MatrixCursor(MediaQueryColumns.projection)
        // A page of -1 is expected to leave out the LIMIT argument entirely.
        loadPage(loader, -1, -1)
        assertEquals(null, args!!.getString(ContentResolver.QUERY_ARG_SQL_LIMIT))
    }

    @Test
    fun lockedDeferredOffersTakesOverwritesAndClears() {
        val dropped = mutableListOf<String>()
        // The lambda collects every value the deferred discards, which the last assertion checks.
        val deferred = LockedDeferred<String> { dropped += it }
        // A fresh deferred holds pollFailedToken as its empty state, and complete on that empty
        // state returns offerSuccessToken. assertSame compares these shared tokens by identity.
        assertSame(PrefsUtils.pollFailedToken, deferred.state)
        assertSame(PrefsUtils.offerSuccessToken, deferred.complete("a"))
        deferred.complete("b")
        assertEquals("b", deferred.state)
        // Completing twice with no handler leaves the latest value 'b' stored, and the deferred
        // still reports pending.
        assertTrue(deferred.isPending)

        val received = mutableListOf<Any?>()
        deferred.addHandler(ReceiveHandler { received += it })
        deferred.complete("c")
        assertEquals(listOf("c"), received)
        deferred.complete("d")
        // At the end, only 'c' has reached the handler. The drop callback has seen 'a' and then
        // 'd', and clearState(false) has put the empty token back.
        deferred.clearState(false)
        assertEquals(listOf("a", "d"), dropped)
        assertSame(PrefsUtils.pollFailedToken, deferred.state)
    }

    enum class Kind { A, B, C }

    @Test
    fun enumEntriesListLooksUpByOrdinal() {
        // indexOf goes by ordinal. In a list built from just [C], C's ordinal of 2 lies past the
        // end, so indexOf gives -1 rather than 0, and get(3) on the three-entry list throws
        // IndexOutOfBoundsException.
        val entries = EnumEntriesList(Kind.values())
        assertEquals(listOf(Kind.A, Kind.B, Kind.C), entries.toList())
        assertEquals(1, entries.indexOf(Kind.B))
        assertEquals(-1, EnumEntriesList(arrayOf(Kind.C)).indexOf(Kind.C))
        assertTrue(runCatching { entries[3] }.exceptionOrNull() is IndexOutOfBoundsException)
    }

    @Test
    fun adListenerReportsEachEventCode() {
        val events = mutableListOf<Any?>()
        // Each event is recorded as the prefix, then the array's value at key -99999987, then a
        // slash and the error code when the value at key -99999985 is an AdError.
        val record = { array: SparseArray<*>, prefix: String ->
            events += prefix + array.get(-99999987) + ((array.get(-99999985) as? AdError)?.let { "/" + it.errorCode } ?: "")
        }
        // Both the loader's listener and the ad's eventListener record the event and return null.
        // The 'loader ' and 'ad ' prefixes tell the two channels apart in one list.
        val loader = NativeExpressAdLoader { record(it, "loader "); null }
        loader.load(context, "placement")
        val ad = loader.currentAd
        ad.eventListener = java.util.function.Function { record(it, "ad "); null }
        ad.view.render()
        ad.view.performClick()
        NativeExpressAdListener(loader).onADClosed(ad.view)
        NativeExpressAdListener(loader).onRenderFail(ad.view)
        loader.load(context, "")
        // The expected order fixes two loader events first, then two ad events, then two loader
        // errors carrying AdError codes 80001 and 5004.
        assertEquals(
            listOf("loader 60000", "loader 60017", "ad 60004", "ad 60006", "loader 60001/80001", "loader 60001/5004"),
            events
        )
    }

    companion object {
        /**
         * Robolectric builds FakeMediaStore from its class, so the test cannot pass it a cursor
         * directly. These fields carry the cursor in and the query arguments out.
         */
        var cursor: Cursor? = null
        var args: Bundle? = null
    }
}
