/*
 * Sets system bar icon appearance through the window's insets controller. True asks for dark icons
 * suited to a light bar, false for light icons; bar colours are not changed.
 */
package utils

import android.app.Activity
import androidx.core.view.WindowCompat

/** Light or dark system bar icons for an activity's window. */
object SystemBarUtils {
    fun setStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = isLightMode
    }

    fun setNavBarLightMode(activity: Activity, isLightMode: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = isLightMode
    }
}
