/*
 * Keeps one outgoing TCP link in shared fields and streams picked files over it. connect checks
 * the scanned code's scheme, then on a new thread connects with a 5-second limit, writes this
 * phone's name, stores the link through keep, and on the UI thread saves the peer name, posts
 * connect events and opens SelectFileActivity; that thread then blocks in a read until the link
 * ends and calls drop. sendSelected writes each file from its own thread and records it through
 * the record DAO. keep and drop are synchronized, so replacing and clearing the link cannot
 * interleave.
 */
package com.kl.sjkljshc.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bumptech.glide.PrefsUtils
import com.kl.sjkljshc.bean.LoadEvent
import com.kl.sjkljshc.bean.SendFileList
import com.kl.sjkljshc.bean.SocketConnect
import com.kl.sjkljshc.bean.SocketDeviceConnect
import com.kl.sjkljshc.database.AppDatabase
import com.kl.sjkljshc.ui.file.SelectFileActivity
import com.lxj.xpopup.impl.LoadingPopupView
import common.CommonUtils
import org.greenrobot.eventbus.EventBus
import record.SendItem
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The link to the receiving phone, kept from the scan until it drops. Protocol (DataOutputStream over TCP):
 * the sender's device name once, then per file its name (UTF), size (long) and bytes.
 */
object Transfer {
    private const val SCHEME = "sjkljshc"

    @Volatile
    private var socket: Socket? = null

    @Volatile
    private var output: DataOutputStream? = null

    /** What the receiver's QR code holds. */
    fun code(host: String, port: Int, deviceName: String): String =
        Uri.Builder().scheme(SCHEME).encodedAuthority("$host:$port").appendQueryParameter("name", deviceName).build().toString()

    /** This phone's address on the local network; the "service_address" setting overrides it. */
    fun localAddress(context: Context): String {
        val setting = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("service_address", "")
        if (!setting.isNullOrBlank()) return setting
        // Takes the first IPv4 site-local address found across all interfaces; when none exists it
        // returns the loopback address.
        return NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && it.isSiteLocalAddress }?.hostAddress ?: "127.0.0.1"
    }

    /** Connects to the phone in a scanned code, then opens the file picker; a code not made by this app is refused. */
    fun connect(activity: Activity, scanned: String) {
        val uri = Uri.parse(scanned)
        if (uri.scheme != SCHEME) {
            CommonUtils.showToast(activity, "不是本应用的二维码")
            return
        }
        val peerName = uri.getQueryParameter("name").orEmpty()
        val localName = PrefsUtils.getLocalDeviceName(activity)
        thread {
            val s = Socket()
            try {
                // Host and port come from the authority that code() builds; after 5000 ms without
                // a connection an IOException ends up in the catch below.
                s.connect(InetSocketAddress(uri.host, uri.port), 5000)
                val out = DataOutputStream(BufferedOutputStream(s.getOutputStream()))
                out.writeUTF(localName)
                out.flush()
                // Stored only after the name is flushed, so sendSelected never gets a stream
                // before the name is sent.
                keep(s, out)
            } catch (e: IOException) {
                s.close()
                activity.runOnUiThread { CommonUtils.showToast(activity, "连接失败") }
                return@thread
            }
            activity.runOnUiThread {
                PrefsUtils.getPrefsEditor(activity).putString("connect_device_name", peerName).commit()
                EventBus.getDefault().post(SocketConnect(true))
                EventBus.getDefault().post(SocketDeviceConnect(true))
                activity.startActivity(Intent(activity, SelectFileActivity::class.java))
            }
            // The receiver never writes, so a read returns only when the link drops.
            try {
                s.getInputStream().read()
            } catch (e: IOException) {
            }
            // If a newer connect replaced this socket, keep already closed it, so the read fails
            // and drop only closes it again without posting disconnect events.
            drop(s)
        }
    }

    /**
     * Gathers every tab's picked files into one batch and streams them over the stored link on a
     * background thread.
     */
    fun sendSelected(activity: SelectFileActivity) {
        val batch = SendFileList((activity.imageFiles + activity.videoFiles + activity.audioFiles +
                activity.documentFiles + activity.apkFiles + activity.otherFiles).toMutableList())
        // A snapshot of the shared link; a later drop or connect does not change which stream this
        // batch writes to.
        val s = socket
        val out = output
        if (batch.list.isEmpty()) {
            CommonUtils.showToast(activity, "请先选择要发送的文件")
            return
        }
        if (s == null || out == null) {
            CommonUtils.showToast(activity, "未连接设备")
            return
        }
        activity.loadingPopup = LoadingPopupView(activity, "发送中...").show()
        val deviceName = PrefsUtils.getConnectDeviceName(activity).orEmpty()
        val dao = AppDatabase.getInstance(activity).recordDao()
        thread {
            try {
                for (item in batch.list) {
                    val file = File(item.path)
                    // The length is read before the bytes are copied; the receiver needs it to
                    // know where this file's bytes end and the next name begins.
                    file.inputStream().use { input ->
                        out.writeUTF(file.name)
                        out.writeLong(file.length())
                        input.copyTo(out)
                    }
                    out.flush()
                    dao.insertSend(SendItem(fileName = file.name, filePath = file.path, fileSize = file.length(),
                        time = System.currentTimeMillis(), deviceName = deviceName))
                }
                EventBus.getDefault().post(LoadEvent(false))
            } catch (e: IOException) {
                // One failed file stops the whole batch; drop clears the shared link and posts
                // disconnect events only if this socket is still the current one.
                drop(s)
                activity.runOnUiThread {
                    activity.loadingPopup?.dismiss()
                    CommonUtils.showToast(activity, "发送失败，连接已断开")
                }
            }
        }
    }

    @Synchronized
    private fun keep(s: Socket, out: DataOutputStream) {
        // Closing the previous socket wakes its reading thread, whose drop then finds a different
        // current socket and leaves the fields alone.
        socket?.close()
        socket = s
        output = out
    }

    @Synchronized
    private fun drop(s: Socket) {
        s.close()
        if (socket !== s) return
        socket = null
        output = null
        EventBus.getDefault().post(SocketDeviceConnect(false))
        EventBus.getDefault().post(SocketConnect(false))
    }
}
