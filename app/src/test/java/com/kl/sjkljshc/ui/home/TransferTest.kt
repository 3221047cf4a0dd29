/*
 * End-to-end Robolectric tests of sending files between a receiver and a sender side of the app
 * running in one process. setUp points service_address at 127.0.0.1. The receiver shows a QR code,
 * the scan activity decodes it from a saved PNG, and the connect activity then opens the file
 * picker, which sends the files. The test subscribes to SocketConnect events, and tearDown waits
 * for connects and disconnects to balance before unregistering and closing the database. Native
 * graphics mode lets bitmaps hold real pixels.
 */
package com.kl.sjkljshc.ui.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.PrefsUtils
import com.king.zxing.CaptureActivity
import com.kl.sjkljshc.bean.SocketConnect
import com.kl.sjkljshc.database.AppDatabase
import com.kl.sjkljshc.ui.file.FileRecordActivity
import com.kl.sjkljshc.ui.file.SelectFileActivity
import files.LocalFile
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import record.RecordDao
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Keeps each event's isConnected in arrival order. The thread-safe list lets waitFor read it
     * while events are still being added.
     */
    private val links = CopyOnWriteArrayList<Boolean>()

    @Subscribe
    fun onLink(event: SocketConnect) {
        links += event.isConnected
    }

    @Before
    fun setUp() {
        EventBus.getDefault().register(this)
        PrefsUtils.getPrefsEditor(app).putString("service_address", "127.0.0.1").commit()
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        // Waits until as many disconnects as connects have arrived, so no link outlives the test.
        waitFor { links.count { it } == links.count { !it } }
        EventBus.getDefault().unregister(this)
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // After 10 seconds, check throws IllegalStateException with the message timed out.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    private fun <T> db(query: (RecordDao) -> T): T {
        var result: T? = null
        thread { result = query(AppDatabase.getInstance(app).recordDao()) }.join()
        return result!!
    }

    private fun toast(): String? {
        // Idling first lets a toast posted to the main looper show before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun requestScan(connect: ConnectDeviceActivity): Intent {
        connect.binding.tvScanCode.performClick()
        // The intent is returned so the scanner's result can be delivered as the answer to this
        // exact request.
        return shadowOf(connect).nextStartedActivity
    }

    /** Receiver shows its code, the scanner stand-in reads it from a picture, the sender connects: the picker opens. */
    private fun connectByCode(): SelectFileActivity {
        val receiver = start(ShowCodeActivity::class.java)
        val frame = File(app.cacheDir, "frame.png")
        frame.outputStream().use {
            (receiver.binding.ivQrCode.drawable as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val connect = start(ConnectDeviceActivity::class.java)
        val request = requestScan(connect)
        val scanner = start(EasyCaptureActivity::class.java, Intent(request).putExtra(CaptureActivity.EXTRA_FRAME, frame.path))
        // Passes the scanner's result code and intent back to the connect activity, as the system
        // does when the scanner finishes.
        shadowOf(connect).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // The picker intent appears only after connecting completes asynchronously, hence the
        // wait.
        waitFor { shadowOf(connect).peekNextStartedActivity() != null }
        return start(SelectFileActivity::class.java, shadowOf(connect).nextStartedActivity)
    }

    @Test
    fun sendsPickedFilesToScannedPhone() {
        val select = connectByCode()
        // Seeds 1 and 2 give fixed contents of 30 000 and 60 000 bytes for the byte-by-byte
        // comparison.
        val files = listOf(1, 2).map { File(app.filesDir, "f$it.bin").apply { writeBytes(Random(it).nextBytes(30_000 * it)) } }
        // Files are put straight into the category lists instead of being picked in the tabs.
        select.imageFiles = mutableListOf(LocalFile(files[0].name, files[0].path))
        select.otherFiles = mutableListOf(LocalFile(files[1].name, files[1].path))
        select.binding.tvSend.performClick()

        // Both sides share one database in this process, so the wait covers the record screen
        // intent and two received rows.
        waitFor { shadowOf(select).peekNextStartedActivity() != null && db { it.allReceive().size } == 2 }
        assertEquals(FileRecordActivity::class.java.name, shadowOf(select).nextStartedActivity.component!!.className)
        assertEquals("发送完成", toast())
        files.forEach { assertArrayEquals(it.readBytes(), File(PrefsUtils.getSavePath(app), it.name).readBytes()) }
        val me = PrefsUtils.getLocalDeviceName(app)
        // Both tables name this device for both files, because the same app sends and receives.
        assertEquals(setOf(me to "f1.bin", me to "f2.bin"), db { it.allSend() }.map { it.deviceName to it.fileName }.toSet())
        assertEquals(setOf(me to "f1.bin", me to "f2.bin"), db { it.allReceive() }.map { it.deviceName to it.fileName }.toSet())
        // Two connect events and no disconnect arrive while the activities are alive.
        assertEquals(listOf(true, true), links)
    }

    @Test
    fun foreignCodeShowsMessageAndStays() {
        val connect = start(ConnectDeviceActivity::class.java)
        val request = requestScan(connect)
        val scanner = start(EasyCaptureActivity::class.java, request)
        scanner.binding.tvFlashlight.performClick()
        // A torch state of 1 is CameraX's value for the torch being on.
        assertEquals(1, scanner.cameraScan!!.camera!!.cameraInfo.torchState.value)
        assertTrue(scanner.binding.tvFlashlight.isSelected)
        // A code that is not from this app only shows a toast. It starts nothing and does not
        // finish the activity.
        shadowOf(connect).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(CaptureActivity.SCAN_RESULT, "https://example.com"))
        assertEquals("不是本应用的二维码", toast())
        assertNull(shadowOf(connect).nextStartedActivity)
        assertFalse(connect.isFinishing)
    }

    @Test
    fun nothingPickedSendsNothing() {
        val select = start(SelectFileActivity::class.java)
        select.binding.tvSend.performClick()
        assertEquals("请先选择要发送的文件", toast())
        // No loading popup is created when nothing is picked.
        assertNull(select.loadingPopup)
    }

    @Test
    fun droppedConnectionSendsNothing() {
        val select = connectByCode()
        // controllers[0] is the receiver. Destroying it closes its side of the link, and the wait
        // confirms the disconnect arrived.
        controllers.removeAt(0).pause().stop().destroy()
        waitFor { links.count { it } == links.count { !it } }
        val file = File(app.filesDir, "f.bin").apply { writeBytes(ByteArray(10)) }
        select.otherFiles = mutableListOf(LocalFile(file.name, file.path))
        select.binding.tvSend.performClick()
        assertEquals("未连接设备", toast())
        assertNull(select.loadingPopup)
        // Sending without a link shows a toast and stores no send record.
        assertEquals(0, db { it.allSend().size })
    }
}
