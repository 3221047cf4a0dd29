/*
 * Boots the launcher activity under Robolectric, prints each visible non-blank text in its view
 * tree, then renders the tree at 1080 by 1920 into a PNG.
 */
package com.kl.sjkljshc

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kl.sjkljshc.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.io.File

/**
 * Starts the app the way the launcher would: Robolectric plays the Android host, boots MainActivity,
 * prints the texts on screen and saves a screenshot to target/screen.png.
 * Run (see README): mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work posted to the main looper during setup, so the tree is complete before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // Depth-first walk. A view that is not VISIBLE is skipped together with its whole subtree,
        // so a hidden container hides its children's texts too.
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        println("MainActivity shows: " + texts(root).joinToString(" | "))
        try {
            // Measures and lays out at exactly the bitmap's size, so the drawn tree fills the 1080
            // by 1920 canvas.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/screen.png")
        } catch (e: Throwable) {
            println("No screenshot in this graphics mode: $e")
        }
    }
}
