/*
 * Robolectric unit tests that pin PrefsUtils' helpers to concrete inputs and outputs, from file
 * formatting and URI resolution to coroutine resumption and Lottie keyframe parsing. Each test
 * makes its own files in the TemporaryFolder rule and works against the application context. Tests
 * that depend on static state set that state first themselves: FileProvider's root cache,
 * Build.DISPLAY and the external storage state.
 */
package com.bumptech.glide

import androidx.core.content.FileProvider
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.kl.sjkljshc.R
import com.kl.sjkljshc.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class PrefsUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun fileKindSizeAndFormat() {
        // Sizes use base 1024 with two decimals; for example, 1536 is 1.5 × 1024 and prints as
        // 1.50 KB, while zero prints with no decimals.
        assertEquals("0 B", PrefsUtils.formatFileSize(0))
        assertEquals("1.50 KB", PrefsUtils.formatFileSize(1536))
        assertEquals("3.00 MB", PrefsUtils.formatFileSize(3L * 1024 * 1024))
        // The extension is matched without regard to case, so a.MP3 still counts as audio.
        val kinds = mapOf("a.MP3" to "audio", "b.mkv" to "video", "c.webp" to "image", "d.pdf" to "pdf",
            "e.docx" to "word", "f.xls" to "excel", "g.pptx" to "ppt", "h.txt" to "text", "i.apk" to "apk", "j.zip" to "unknown")
        // Each file is really created, so getFileType sees an existing path.
        kinds.forEach { (name, kind) -> assertEquals(name, kind, PrefsUtils.getFileType(tmp.newFile(name).path)) }
        val missing = File(tmp.root, "gone.mp3").path
        // A path with no file is unknown even with an audio extension, and its formatted size
        // falls back to 0 B.
        assertEquals("unknown", PrefsUtils.getFileType(missing))
        assertEquals("0 B", PrefsUtils.getFormattedFileSize(missing))
        // 2048 written bytes are exactly 2 × 1024, giving 2.00 KB.
        assertEquals("2.00 KB", PrefsUtils.getFormattedFileSize(tmp.newFile("x.apk").apply { writeBytes(ByteArray(2048)) }.path))
        // getFileTypeError gives an object whose message is the error_file_type string.
        assertEquals(context.getString(R.string.error_file_type), PrefsUtils.getFileTypeError(context).message)
    }

    @Test
    fun openFileShowsChooserOrMissingToast() {
        // FileProvider caches its roots per authority; each Robolectric test has new folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // A path with no file yields only a toast, and the test checks its text.
        PrefsUtils.openFile(context, File(tmp.root, "gone.txt").path)
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast())

        // Activities started from this activity are recorded on its shadow, which
        // nextStartedActivity reads.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The file lies in the app's external files folder; FileProvider has to cover that root
        // for a content URI to be built.
        val file = File(context.getExternalFilesDir(null), "note.txt").apply { writeText("hi") }
        PrefsUtils.openFile(activity, file.path)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The wrapped intent gets text/plain from the .txt extension and a content URI under the
        // app's provider authority.
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", view.type)
        assertEquals("com.kl.sjkljshc.provider", view.data!!.authority)
    }

    @Test
    fun accountPrefsAndDefaults() {
        // With nothing stored, the device name defaults to Build.MODEL and the save path to a 互传
        // folder in public Downloads.
        assertEquals(Build.MODEL, PrefsUtils.getLocalDeviceName(context))
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        assertEquals(File(downloads, "互传").path, PrefsUtils.getSavePath(context))
        // commit() writes synchronously, so the reads below already see these values.
        PrefsUtils.getPrefsEditor(context).putString("device_name", "Pad").putString("connect_device_name", "")
            .putString("save_path", "/sdcard/in").commit()
        assertEquals("Pad", PrefsUtils.getLocalDeviceName(context))
        // An empty stored value is returned as it is, not replaced by a default.
        assertEquals("", PrefsUtils.getConnectDeviceName(context))
        assertEquals("/sdcard/in", PrefsUtils.getSavePath(context))
    }

    @Test
    fun systemPropertyFallsBackToDisplay() {
        // An unknown property falls back to Build.DISPLAY in lower case; reflection sets the field
        // because it is final.
        ReflectionHelpers.setStaticField(Build::class.java, "DISPLAY", "Flyme OS 8.1")
        assertEquals("flyme os 8.1", PrefsUtils.getSystemProperty("ro.no.such.prop"))
        // An empty key with an empty DISPLAY gives unknown.
        ReflectionHelpers.setStaticField(Build::class.java, "DISPLAY", "")
        assertEquals("unknown", PrefsUtils.getSystemProperty(""))
    }

    @Test
    fun safeParsingAndLocaleCodes() {
        // Input is parsed as a decimal and truncated toward zero, so 12.7 gives 12 and -3.9 gives
        // -3. Surrounding spaces are trimmed. Anything that is not one number, such as 1.2.3 or x,
        // and null give 0.
        assertEquals(12, PrefsUtils.parseIntSafe("12.7"))
        assertEquals(0, PrefsUtils.parseIntSafe("1.2.3"))
        assertEquals(42, PrefsUtils.parseIntSafe(" 42 "))
        assertEquals(0, PrefsUtils.parseIntSafe(null))
        assertEquals(-3L, PrefsUtils.parseLongSafe("-3.9"))
        assertEquals(0L, PrefsUtils.parseLongSafe("x"))
        // Code 2 gives English and 8 gives Spanish for Spain; an unlisted code such as 99 falls
        // back to Chinese.
        assertEquals(Locale.ENGLISH, PrefsUtils.getLocale(2))
        assertEquals(Locale("es", "ES"), PrefsUtils.getLocale(8))
        assertEquals(Locale.CHINESE, PrefsUtils.getLocale(99))
    }

    @Test
    fun streamsLinesAndFolders() {
        // The bytes run 0..2999 truncated to a byte, so they repeat every 256 and any chunk
        // written out of order changes the array.
        val data = ByteArray(3000) { it.toByte() }
        val out = ByteArrayOutputStream()
        assertTrue(PrefsUtils.copyStream(ByteArrayInputStream(data), out))
        assertArrayEquals(data, out.toByteArray())
        // A null output makes copyStream return false rather than throw.
        assertFalse(PrefsUtils.copyStream(ByteArrayInputStream(data), null))
        // Each line is trimmed of surrounding whitespace, so " a " and "b\t" become a and b.
        assertEquals(listOf("a", "b"), PrefsUtils.readLines(tmp.newFile("l.txt").apply { writeText(" a \nb\t\n") }))
        val deep = File(tmp.root, "x/y/z")
        // Every missing parent is created, here three levels deep.
        PrefsUtils.mkdirsForPath(deep.path)
        assertTrue(deep.isDirectory)
    }

    @Test
    fun filePathFromFileAndContentUris() {
        // A file URI resolves straight to its path.
        assertEquals("/sdcard/a.jpg", PrefsUtils.getFilePathFromUri(context, Uri.parse("file:///sdcard/a.jpg")))
        // For this photos authority the last path segment is returned instead of a queried path.
        assertEquals("p.jpg", PrefsUtils.getFilePathFromUri(context, Uri.parse("content://com.google.android.apps.photos.content/x/p.jpg")))
        // The stub provider answers any query with one _data row.
        ShadowContentResolver.registerProviderInternal("media.test", DataProvider())
        assertEquals("/data/m.mp3", PrefsUtils.getFilePathFromUri(context, Uri.parse("content://media.test/audio/1")))
        // An http URI has no local path and gives an empty string.
        assertEquals("", PrefsUtils.getFilePathFromUri(context, Uri.parse("http://host/a")))
        val docs = "com.android.providers.media.documents"
        // A resolve entry for the documents authority makes DocumentsContract accept the URI as a
        // document URI; the expected path for it is still empty.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE),
            ResolveInfo().apply { providerInfo = ProviderInfo().apply { authority = docs } })
        assertEquals("", PrefsUtils.getFilePathFromUri(context, DocumentsContract.buildDocumentUri(docs, "document:5")))
    }

    @Test
    fun mediaFileNames() {
        // A given name is used as it is, ignoring the suffix argument, inside the given folder,
        // whose missing parents are created.
        val named = PrefsUtils.createMediaFile(context, "x.jpg", ".png", 1, File(tmp.root, "out/cam").path)
        assertEquals(File(tmp.root, "out/cam/x.jpg"), named)
        assertTrue(named.parentFile!!.isDirectory)
        // With storage mounted and no folder, type 2 goes to DCIM/Camera as VID_ plus the 17
        // digits of the yyyyMMddHHmmssSSS timestamp and .mp4.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val video = PrefsUtils.createMediaFile(context, null, null, 2, null)
        assertTrue(video.name, video.name.matches(Regex("VID_\\d{17}\\.mp4")))
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"), video.parentFile)
        // An empty name and suffix count as absent: type 1 gives IMG_…jpg.
        assertTrue(PrefsUtils.createMediaFile(context, "", "", 1, null).name.matches(Regex("IMG_\\d{17}\\.jpg")))
        // With storage unmounted the file goes to a folder named Music, and type 3 gives AUD_…amr.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        val audio = PrefsUtils.createMediaFile(context, null, null, 3, null)
        assertTrue(audio.name.matches(Regex("AUD_\\d{17}\\.amr")))
        assertEquals(Environment.DIRECTORY_MUSIC, audio.parentFile!!.name)
    }

    @Test
    fun drawablesBecomeBitmapResources() {
        val pool = BitmapPoolAdapter()
        // A drawable that is not a BitmapDrawable is drawn into a new 8×6 bitmap, and recycling
        // the resource recycles that bitmap.
        val drawn = PrefsUtils.convertDrawableToBitmap(pool, ColorDrawable(Color.RED), 8, 6)!!
        val bitmap = drawn.get()
        assertEquals(listOf(8, 6), listOf(bitmap.width, bitmap.height))
        drawn.recycle()
        assertTrue(bitmap.isRecycled)
        val own = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // A BitmapDrawable's own bitmap comes back as the same object whatever size is asked for,
        // and recycling the wrapper leaves it unrecycled.
        val wrapped = PrefsUtils.convertDrawableToBitmap(pool, BitmapDrawable(context.resources, own), 100, 100)!!
        assertSame(own, wrapped.get())
        wrapped.recycle()
        assertFalse(own.isRecycled)
        // Int.MIN_VALUE is Glide's original-size marker, and a ColorDrawable has no intrinsic size
        // to fall back on, so the result is null.
        assertNull(PrefsUtils.convertDrawableToBitmap(pool, ColorDrawable(Color.RED), Int.MIN_VALUE, 5))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun dispatchResumeResumesRealCoroutines() {
        // The raw continuation is wrapped by intercepted() with runBlocking's dispatcher, so
        // dispatchResume must deliver 7 back to the blocked thread.
        val viaDispatcher = runBlocking {
            suspendCoroutineUninterceptedOrReturn<Int> { c ->
                PrefsUtils.dispatchResume(c.intercepted() as Continuation<Any?>, Result.success(7), null)
                COROUTINE_SUSPENDED
            }
        }
        assertEquals(7, viaDispatcher)

        var saved: Continuation<Any?>? = null
        // Unconfined makes async run at once until suspendOnce stores its continuation, so saved
        // is set before dispatchResume runs.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val suspendOnce = suspend {
            suspendCoroutineUninterceptedOrReturn<Int> { c -> saved = c.intercepted() as Continuation<Any?>; COROUTINE_SUSPENDED }
        }
        val inline = scope.async { suspendOnce() + 1 }
        // Resuming with 41 lets the body finish as 41 + 1.
        PrefsUtils.dispatchResume(saved!!, Result.success(41), null)
        assertEquals(42, runBlocking { inline.await() })

        // This second async overwrites saved. It is cancelled while suspended and can only
        // complete once dispatchResume delivers 1, after which it must be both completed and
        // cancelled.
        val cancelled = scope.async { suspendOnce() }
        cancelled.cancel()
        PrefsUtils.dispatchResume(saved!!, Result.success(1), null)
        assertTrue(cancelled.isCompleted && cancelled.isCancelled)
    }

    @Test
    fun throttledClickLetsOneTapPer300ms() {
        // fileTab's click selects tab 1.
        val viewModel = MainViewModel(context)
        val tab = TextView(context)
        PrefsUtils.bindThrottledClick(tab, viewModel.fileTab)
        tab.performClick()
        assertEquals(1, viewModel.currentTab.value)
        // Resetting to 0 shows whether the next tap, within 300 ms, is dropped.
        viewModel.currentTab.value = 0
        tab.performClick()
        assertEquals(0, viewModel.currentTab.value)
        // After 350 ms the throttle window has passed and a tap gets through again.
        Thread.sleep(350)
        tab.performClick()
        assertEquals(1, viewModel.currentTab.value)
        // A null view throws NullPointerException.
        assertThrows(NullPointerException::class.java) { PrefsUtils.bindThrottledClick(null, viewModel.fileTab) }
    }

    @Test
    fun statusBarStyleColoursTheBars() {
        // Each pass uses a fresh, not yet created activity, first with an opaque red status bar
        // and then with a transparent one (0).
        for (color in listOf(Color.RED, 0)) {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
            PrefsUtils.setStatusBarStyle(activity, color, Color.BLUE)
            val window = activity.window
            assertEquals(listOf(color, Color.BLUE), listOf(window.statusBarColor, window.navigationBarColor))
            // Bar colours take effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS != 0)
            val ui = window.decorView.systemUiVisibility
            // Dark status bar icons are never requested, for either colour.
            assertEquals(0, ui and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            // only a transparent (0) status bar lets the content run under it
            assertEquals(color == 0, ui and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0)
        }
    }

    /**
     * A minimal provider whose query ignores its arguments and returns one _data row, /data/m.mp3;
     * writes change nothing.
     */
    private class DataProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf("/data/m.mp3")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun lottieKeyframesFromJson() {
        // Builds a Lottie JsonReader over the text's bytes.
        fun reader(json: String) = com.airbnb.lottie.parser.moshi.JsonReader.of(okio.Okio.buffer(okio.Okio.source(json.byteInputStream())))
        val composition = com.airbnb.lottie.LottieComposition()
        // Point values are multiplied by the device's dp factor, so the expected coordinates are
        // scaled by dpScale().
        val scale = com.airbnb.lottie.utils.Utils.dpScale()
        // A static k value becomes one keyframe whose start value is that number.
        assertEquals(2.5f, PrefsUtils.parseFloatValue(reader("{\"k\": 2.5}"), composition, false).keyframes[0].startValue)
        val point = PrefsUtils.parsePointValue(reader("{\"k\": [3, 4]}"), composition).keyframes.single().startValue as android.graphics.PointF
        assertEquals(listOf(3 * scale, 4 * scale), listOf(point.x, point.y))
        // The keyframes at frames 0 and 5 collapse into one. The second supplies only the end
        // value 20 and end frame 5, so the result animates from 10 to 20 over frames 0 to 5.
        val animated = PrefsUtils.parseIntegerValue(reader("{\"k\": [{\"t\": 0, \"s\": [10]}, {\"t\": 5, \"s\": [20]}]}"), composition)
        val first = animated.keyframes.single()
        assertEquals(listOf(10, 20, 5f), listOf(first.startValue, first.endValue, first.endFrame))
    }
}
