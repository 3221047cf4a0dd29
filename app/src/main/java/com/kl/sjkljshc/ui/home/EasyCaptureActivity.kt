/*
 * Extends the library's CaptureActivity with its own layout and a way to scan from the gallery.
 * initContentView inflates the binding that flashlightView later returns, so it has to run before
 * the flashlight view is asked for. A picked image is decoded to a bitmap and read for a code; a
 * hit goes to onScanResult like a camera scan, and a miss shows a toast.
 */
package com.kl.sjkljshc.ui.home

import android.graphics.BitmapFactory
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.king.zxing.CaptureActivity
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.ActivityScanBinding
import common.CommonUtils
import ui.click.ActionLambda

/** The QR scanner; a code can also be read from a picture in the gallery. */
class EasyCaptureActivity : CaptureActivity() {
    lateinit var binding: ActivityScanBinding

    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) return@registerForActivityResult
            // This is null if the stream can't be opened or the data is not an image, and that
            // case ends in the toast.
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            val result = bitmap?.let { decode(it) }
            if (result != null) onScanResult(result) else CommonUtils.showToast(this, "未识别到二维码")
        }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan)
        binding.tvScanAlbum.setOnClickListener { ActionLambda(this, 0).invoke() }
    }

    override fun flashlightView(): View = binding.tvFlashlight
}
