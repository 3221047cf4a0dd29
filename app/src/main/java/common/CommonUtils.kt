package common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import com.bumptech.glide.PrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/** The app's toast and launch helpers, and the status-bar and storage helpers PrefsUtils calls. */
object CommonUtils {
    /** Cached ROM type of PrefsUtils.setStatusBarStyle: 1 MIUI, 2 Flyme, 3 other; null until detected. */
    @JvmStatic
    var statusBarRomType: Int? = null

    /** Brands whose navigation bar follows the "navigationbar_hide_bar_enabled" setting. */
    @JvmStatic
    val navBarHideBrands: Array<String>
        get() = PrefsUtils.samsungBrand

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /** Starts [block] in [scope] on [context]; [flags] is the unused default-arguments mask. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") flags: Int
    ): Job = scope.launch(context, block = block)

    /** MIUI's numeric UI version ("ro.miui.ui.version.code"), or null off MIUI. */
    @JvmStatic
    fun getMiuiVersionName(): String? = try {
        // Only the first line of output is read. A command that fails to start gives null.
        Runtime.getRuntime().exec("getprop ro.miui.ui.version.code").inputStream
            .bufferedReader().use { it.readLine() }
    } catch (e: IOException) {
        null
    }

    /** The major Flyme version read from Build.DISPLAY (e.g. "Flyme OS 8.0.5" gives 8), or 0 off Flyme. */
    @JvmStatic
    fun getFlymeVersion(): Int {
        val display = Build.DISPLAY ?: return 0
        if (!display.contains("Flyme")) return 0
        // Only the first number after "Flyme" counts. A "Flyme" with no digits after it gives 0.
        return Regex("\\d+").find(display.substringAfter("Flyme"))?.value?.toIntOrNull() ?: 0
    }

    /**
     * Lays the content out under the bars that get no margin and clears the dark-icon mode, so
     * the status bar shows light icons. The content goes under the status bar only when it is
     * transparent.
     */
    @JvmStatic
    fun applyStatusBarMode(
        activity: Activity,
        marginStatusBar: Boolean,
        marginNavigationBar: Boolean,
        transparentStatusBar: Boolean
    ) {
        // An opaque status bar always keeps its margin, whatever marginStatusBar says.
        prepareStatusBar(activity, marginStatusBar || !transparentStatusBar, marginNavigationBar)
        val decor = activity.window.decorView
        // Only the light-status-bar bit is cleared. The layout flags set just above are kept.
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** Lays the content out under the status bar and/or navigation bar when they get no margin. */
    @JvmStatic
    fun prepareStatusBar(activity: Activity, marginStatusBar: Boolean, marginNavigationBar: Boolean) {
        val decor = activity.window.decorView
        // The current flags are only added to, so a layout flag set earlier is never removed here.
        var flags = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (!marginStatusBar) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (!marginNavigationBar) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        decor.systemUiVisibility = flags
    }

    /** From Android 10 on, files of the primary volume are resolved in the app's own Pictures folder. */
    @JvmStatic
    fun useAppPicturesDir(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
