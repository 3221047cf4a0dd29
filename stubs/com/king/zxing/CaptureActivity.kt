// Stand-in for zxing-lite 2.x's CaptureActivity (com.king.zxing): no camera preview; the frame is read from the
// image file named by the EXTRA_FRAME extra and decoded with zxing core. A found code is returned as the
// SCAN_RESULT extra and the screen closes; otherwise it stays open.
package com.king.zxing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import ui.click.ClickDispatcher
import java.io.File

open class CaptureActivity : AppCompatActivity() {
    var cameraScan: CameraScan? = null
    var ivFlashlight: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        cameraScan = CameraScan()
        ivFlashlight = flashlightView()
        ivFlashlight?.setOnClickListener(ClickDispatcher(this, 1))
        intent.getStringExtra(EXTRA_FRAME)?.let { File(it).inputStream().use(BitmapFactory::decodeStream) }
            ?.let { decode(it) }?.let { onScanResult(it) }
    }

    protected open fun initContentView() {}

    protected open fun flashlightView(): View? = null

    open fun onScanResult(result: Result) {
        setResult(RESULT_OK, Intent().putExtra(SCAN_RESULT, result.text))
        finish()
    }

    companion object {
        const val EXTRA_FRAME = "frame_path"
        const val SCAN_RESULT = "SCAN_RESULT"

        fun decode(bitmap: Bitmap): Result? {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            return try {
                MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.CHARACTER_SET to "UTF-8"))
            } catch (e: ReaderException) {
                null
            }
        }
    }
}
