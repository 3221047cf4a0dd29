// Stand-in for the SuperCore ad and launch SDK: a plain stand-in with nothing to show; it never
// consumes the back key, so back closes the app.
package com.supercore

import android.app.Activity

object SuperCore {
    fun onUserInteraction(activity: Activity) {}
    fun handleHomeBackPressed(activity: Activity): Boolean = false
    fun onBottomTabChanged(activity: Activity) {}
}
