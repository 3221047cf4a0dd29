/*
 * Opens a server socket on a free port and shows a QR code made by Transfer.code from this
 * device's address, that port and its name. While the activity lives, a background thread receives
 * files. Each accepted connection is handled to its end before the next accept, so one sender is
 * served at a time. A connection sends the sender's name and then, for each file, a name, a length
 * and that many bytes; every file is written into the save folder and recorded in the database.
 * EventBus events report connecting and disconnecting, and onDestroy closes the sockets, which
 * ends the loop.
 */
package com.kl.sjkljshc.ui.home

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.PrefsUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.kl.sjkljshc.R
import com.kl.sjkljshc.bean.SocketConnect
import com.kl.sjkljshc.bean.SocketDeviceConnect
import com.kl.sjkljshc.database.AppDatabase
import com.kl.sjkljshc.databinding.ActivityShowCodeBinding
import com.kl.sjkljshc.transfer.Transfer
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import org.greenrobot.eventbus.EventBus
import record.ReceiveItem
import ui.click.ClickDispatcher
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/** Shows this phone's QR code and, while open, receives the files a scanning phone sends (protocol: Transfer). */
class ShowCodeActivity : MvvmActivity<ActivityShowCodeBinding, BaseViewModel>() {
    /**
     * Port 0 lets the system pick any free port, and the chosen port is read back through
     * localPort for the code.
     */
    private val server = ServerSocket(0)

    /**
     * Written by the receiving thread and read in onDestroy on the main thread, which is why it is
     * volatile.
     */
    @Volatile
    private var client: Socket? = null

    override fun getLayoutId(): Int = R.layout.activity_show_code

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        val name = PrefsUtils.getLocalDeviceName(this)
        val size = 480
        val matrix = QRCodeWriter().encode(Transfer.code(Transfer.localAddress(this), server.localPort, name),
            BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        // The pixel array is row-major: index it is column it % size and row it / size, so with
        // size 480 index 481 is the module at (1, 1).
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        binding.ivQrCode.setImageBitmap(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888))
        binding.tvCodeInfo.text = name
        thread {
            while (!server.isClosed) {
                try {
                    // use closes each connection once receive returns. A failed accept, including
                    // the one thrown when onDestroy closes the server, is ignored, and the loop
                    // checks isClosed again.
                    server.accept().use { receive(it) }
                } catch (e: IOException) {
                }
            }
        }
    }

    override fun initListener() {
        binding.codeBack.setOnClickListener(ClickDispatcher(this, 13))
    }

    private fun receive(socket: Socket) {
        client = socket
        EventBus.getDefault().post(SocketConnect(true))
        val input = DataInputStream(socket.getInputStream().buffered())
        try {
            val sender = input.readUTF()
            // commit writes synchronously, so the name is stored before the connected event is
            // posted.
            PrefsUtils.getPrefsEditor(this).putString("service_device_name", sender).commit()
            EventBus.getDefault().post(SocketDeviceConnect(true))
            val dir = File(PrefsUtils.getSavePath(this)).apply { mkdirs() }
            val dao = AppDatabase.getInstance(this).recordDao()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                // Only the last path segment of the sent name is kept, so the file is created
                // directly in the save folder; an existing file with the same name is overwritten.
                val file = File(dir, File(input.readUTF()).name)
                var left = input.readLong()
                file.outputStream().use { out ->
                    while (left > 0) {
                        // Asks for no more than the bytes still due, so a read never takes the
                        // next file's header. For example, 20000 bytes with an 8192-byte buffer
                        // take reads of up to 8192, 8192 and 3616.
                        val n = input.read(buffer, 0, minOf(left, buffer.size.toLong()).toInt())
                        // A stream end in the middle of a file's bytes leaves through the catch
                        // below, with the partial file on disk and no record.
                        if (n < 0) throw EOFException()
                        out.write(buffer, 0, n)
                        left -= n
                    }
                }
                // A record is made only after the whole body is written, using the size actually
                // on disk.
                dao.insertReceive(ReceiveItem(fileName = file.name, filePath = file.path, fileSize = file.length(),
                    time = System.currentTimeMillis(), deviceName = sender))
            }
        } catch (e: IOException) {
            // EOF: the sender closed the link.
        }
        // Posted in the reverse order of connecting, however the link ended, including when
        // reading the sender name failed.
        EventBus.getDefault().post(SocketDeviceConnect(false))
        EventBus.getDefault().post(SocketConnect(false))
    }

    override fun onDestroy() {
        super.onDestroy()
        server.close()
        // Closing the live connection makes its pending read fail, which ends receive; with the
        // server also closed, the accept loop exits.
        client?.close()
    }
}
