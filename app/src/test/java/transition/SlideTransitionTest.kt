/*
 * Robolectric test of SlideTransition. For each of four direction values, it checks where
 * prepareSlide offsets a child, that slideIn animates the child back to zero translation, and that
 * slideOut returns it to the same offset. The main looper is idled for a second after each call so
 * the 300 ms animation completes before the translations are read.
 */
package transition

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SlideTransitionTest {
    /** Child at (300, 400)-(500, 600) in a 1080x1920 parent; directions are stored as ordinal + 1. A second prepareSlide leaves the view alone. */
    @Test
    fun slidesToAndFromEachEdge() {
        // Each offset moves the child just past one edge of the 1080 x 1920 parent: left -500 is
        // minus its right, right 1080 - 300 = 780, top -600 is minus its bottom, and bottom 1920 -
        // 400 = 1520.
        val expected = mapOf(10 to Pair(-500f, 0f), 11 to Pair(780f, 0f), 12 to Pair(0f, -600f), 13 to Pair(0f, 1520f))
        for ((direction, end) in expected) {
            val parent = FrameLayout(ApplicationProvider.getApplicationContext())
            val child = View(parent.context)
            parent.addView(child)
            parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            child.layout(300, 400, 500, 600)
            val slide = SlideTransition().apply { view = child; duration = 300; slideDirection = direction }

            slide.prepareSlide()
            slide.prepareSlide()
            assertEquals(end, Pair(child.translationX, child.translationY))
            slide.slideIn()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(Pair(0f, 0f), Pair(child.translationX, child.translationY))
            slide.slideOut()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("direction $direction", end, Pair(child.translationX, child.translationY))
            assertFalse(slide.disabled)
        }
    }
}
