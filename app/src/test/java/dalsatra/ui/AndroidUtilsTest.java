/*
 * Robolectric tests for the static helpers in AndroidUtils. They cover a Base64 codec checked byte
 * for byte against android.util.Base64, and media permission lists chosen from the running SDK and
 * the app's target SDK. They also cover a point-in-rectangle check that counts every edge, and the
 * keyboard and navigation bar heights read from a window's decor view. Any test that changes
 * global values, such as Build.VERSION.SDK_INT or the app's ApplicationInfo, puts them back in a
 * finally block so later tests see the real ones.
 */
package dalsatra.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {

    @Test
    public void base64MatchesPlatformAndRoundTrips() {
        // n runs from 0 to 120, so it covers every length mod 3 and therefore every padding case.
        // It also covers lengths past 57 bytes, where Base64.DEFAULT begins wrapping its
        // 76-character lines, so the encoder must match the platform's newlines too.
        for (int n = 0; n <= 120; n++) {
            byte[] data = new byte[n];
            // i * 37 + n differs by position and by length, and the (byte) cast wraps values above
            // 127 to negatives, so bytes with the high bit set are included.
            for (int i = 0; i < n; i++) data[i] = (byte) (i * 37 + n);
            byte[] encoded = AndroidUtils.base64Encode(data);
            assertArrayEquals("n=" + n, Base64.encode(data, Base64.DEFAULT), encoded);
            assertArrayEquals("n=" + n, data, AndroidUtils.base64Decode(encoded));
        }
        // skipped characters, and groups that end unpadded
        assertEquals("Man", new String(AndroidUtils.base64Decode("TW *Fu\n".getBytes())));
        // Three characters with no '=' must still decode, giving two bytes just as TWE= would.
        assertEquals("Ma", new String(AndroidUtils.base64Decode("TWE".getBytes())));
    }

    @Test
    public void base64RejectsMalformedInput() {
        // Each string breaks a different rule and must raise IllegalArgumentException: a lone
        // character or one stray character after a full group (T, TWFuT), a single '=' where two
        // are needed (TQ=), data after padding (TQ=A, TWE=A), padding at the start (=TWF), and
        // padding after a complete group (TWFu=).
        for (String bad : new String[]{"T", "TWFuT", "TQ=", "TQ=A", "TWE=A", "=TWF", "TWFu="}) {
            try {
                AndroidUtils.base64Decode(bad.getBytes());
                // fail throws AssertionError, which the IllegalArgumentException catch does not
                // swallow, so input that decodes without error still fails the test.
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void mediaPermissionsFollowSdkAndTarget() {
        Context context = ApplicationProvider.getApplicationContext();
        // Both values are saved so the finally block can restore them. The test relies on
        // getApplicationInfo() handing back the same object each time, so writing targetSdkVersion
        // on it is what getMediaPermissions reads.
        int sdk = Build.VERSION.SDK_INT;
        int target = context.getApplicationInfo().targetSdkVersion;
        try {
            context.getApplicationInfo().targetSdkVersion = 34;
            assertArrayEquals(new String[]{"android.permission.READ_MEDIA_VIDEO"}, AndroidUtils.getMediaPermissions(2, context));
            assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"},
                    AndroidUtils.getMediaPermissions(0, context));
            // Lowering only the target to 32, while the SDK stays as run, is expected to add
            // READ_EXTERNAL_STORAGE after the media permission.
            context.getApplicationInfo().targetSdkVersion = 32;
            assertArrayEquals(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE"},
                    AndroidUtils.getMediaPermissions(3, context));
            // ReflectionHelpers overwrites the final static SDK_INT, so from here on the helper
            // sees API 32. Combined with target 32, it is then expected to ask for the legacy read
            // and write storage pair.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
            assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                    AndroidUtils.getMediaPermissions(1, context));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            context.getApplicationInfo().targetSdkVersion = target;
        }
    }

    @Test
    public void containsPointIncludesAllFourEdges() {
        // Rect(0, 0, 10, 20) has right 10 and bottom 20. Rect.contains excludes the right and
        // bottom edges, so (10, 20) passing here shows that containsPoint counts all four edges as
        // inside, while points 0.5 beyond an edge are still rejected.
        Rect rect = new Rect(0, 0, 10, 20);
        assertTrue(AndroidUtils.containsPoint(0f, 0f, rect));
        assertTrue(AndroidUtils.containsPoint(10f, 20f, rect));
        assertFalse(AndroidUtils.containsPoint(10.5f, 5f, rect));
        assertFalse(AndroidUtils.containsPoint(5f, -0.5f, rect));
    }

    @Test
    public void keyboardHeightIsMeasuredAboveTheNavigationBarBaseline() {
        // setup() takes the activity through create, start, resume and visible, so its decor view
        // exists and is laid out before anything is measured.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        ViewGroup decor = (ViewGroup) window.getDecorView();
        View navBar = new View(activity);
        // Adds a view carrying the platform's navigationBarBackground id to the decor and measures
        // it to 48 px. This gives it a measured height, though it is never laid out.
        navBar.setId(android.R.id.navigationBarBackground);
        decor.addView(navBar);
        navBar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);

        // The first call sees a 40 px gap below the visible frame, returns 0, and leaves 40 in the
        // static keyboardHeight. The second call sees a 340 px gap and returns 300, which is 340
        // minus that 40, so the first gap is expected to serve as a baseline.
        decor.layout(0, 0, decor.getWidth(), frame.bottom + 40);
        assertEquals(0, AndroidUtils.getKeyboardHeight(window));
        assertEquals(40, AndroidUtils.keyboardHeight);
        decor.layout(0, 0, decor.getWidth(), frame.bottom + 340);
        assertEquals(300, AndroidUtils.getKeyboardHeight(window));
        // With the bar GONE, its height is expected to be 0 even though the view keeps its 48 px
        // measured height.
        navBar.setVisibility(View.GONE);
        assertEquals(0, AndroidUtils.getNavigationBarHeight(window));
    }
}
