/*
 * Robolectric tests of two entries on the Mine tab. Each test taps an entry in the main activity
 * and takes the intent it started. It then boots the target activity with that intent itself,
 * because Robolectric records started activities instead of launching them.
 */
package com.kl.sjkljshc.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.kl.sjkljshc.R
import com.kl.sjkljshc.ui.sdkInfo.PermissionSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /** Starts the app, opens the Mine tab and taps one of its entries; returns the intent it started. */
    private fun tapMineEntry(id: Int): Intent {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.binding.tabMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.mineFragment!!.requireView().requireViewById<TextView>(id).performClick()
        // The main activity is destroyed right after its intent is captured, so only the target
        // activity stays alive.
        return shadowOf(main).nextStartedActivity.also { controller.pause().stop().destroy() }
    }

    private fun cameraState(activity: Activity): String {
        val list = activity.requireViewById<LinearLayout>(R.id.permissionList)
        // Picks the row whose name reads CAMERA. If no row matches, first throws and the test
        // fails.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.permissionName).text == "CAMERA" }
        return row.requireViewById<TextView>(R.id.permissionState).text.toString()
    }

    @Test
    fun permissionSettingsListsThePermissionsAndRefreshesOnReturn() {
        val intent = tapMineEntry(R.id.tvPermission)
        val activity = Robolectric.buildActivity(PermissionSettingActivity::class.java, intent).setup().get()
        assertEquals("未授权", cameraState(activity))

        activity.requireViewById<TextView>(R.id.goSetting).performClick()
        // The settings screen is started for a result, and the test delivers that result itself
        // below.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.kl.sjkljshc", settings.dataString)

        // The permission is granted first and then a cancelled result is delivered, so the list
        // must refresh on any return, not only on RESULT_OK.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertEquals("已授权", cameraState(activity))
    }

    @Test
    fun agreementOpensWebViewActivityOnItsUrl() {
        val intent = tapMineEntry(R.id.tvAgreement)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("用户协议", activity.requireViewById<TextView>(R.id.webTitle).text.toString())
        val webView = activity.requireViewById<WebView>(R.id.webView)
        // The shadow WebView keeps the last URL given to it, which must equal the agreement_url
        // string resource.
        assertEquals(activity.getString(R.string.agreement_url), shadowOf(webView).lastLoadedUrl)
    }
}
