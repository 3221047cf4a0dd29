package bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter

/** A pool that keeps what it is handed back: a drawable's own bitmap must not be recycled. */
class NoRecycleBitmapPool : BitmapPoolAdapter() {
    /**
     * The empty body keeps the adapter's default put from recycling a bitmap that its drawable
     * still owns.
     */
    override fun put(bitmap: Bitmap) {
    }
}
