/*
 * Robolectric tests of the main activity's tab switching and of the EventBus events it handles:
 * tab selection, click feedback and the info line. Each test boots the activity through start(),
 * which stores the controller. tearDown then pauses, stops and destroys it, so every test must
 * call start() before tearDown reads the lateinit controller.
 */
package com.kl.sjkljshc.ui

import android.content.Context
import android.os.Looper
import android.os.Vibrator
import app.ui.callbacks.MainScreenLambda
import com.bumptech.glide.PrefsUtils
import com.kl.sjkljshc.bean.EB_ClickEvent
import com.kl.sjkljshc.bean.SelectTab
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var controller: ActivityController<MainActivity>

    private fun start(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Idling lets fragments committed during creation attach before their visibility is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    @Test
    fun tappingATabShowsItsFragmentAndHidesTheOthers() {
        val activity = start()
        assertTrue(activity.homeFragment!!.isVisible)
        // The home info line starts out showing the local device name from PrefsUtils.
        assertEquals(PrefsUtils.getLocalDeviceName(activity), activity.homeFragment!!.binding.infoText.text.toString())

        activity.binding.tabFileManage.performClick()
        // The tab click's fragment transaction runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        // These tests use index 0 for home, 1 for the file tab and 2 for file manage.
        assertEquals(2, activity.viewModel.currentTab.value)
        assertTrue(activity.fileManageFragment!!.isVisible)
        assertTrue(activity.homeFragment!!.isHidden)
    }

    @Test
    fun selectTabActsOnlyOnIndicesZeroToThree() {
        val activity = start()
        // Indices 4 and -1 fall outside 0 to 3 and must leave currentTab at its start value of 0.
        EventBus.getDefault().post(SelectTab(4))
        EventBus.getDefault().post(SelectTab(-1))
        assertEquals(0, activity.viewModel.currentTab.value)

        EventBus.getDefault().post(SelectTab(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.fileFragment!!.isVisible)
        assertTrue(activity.homeFragment!!.isHidden)
    }

    @Test
    fun clickFeedbackNeedsBothFlagsAndVibratesOnlyWhenSwitchedOn() {
        val activity = start()
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        val prefs = activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)

        // Vibration needs both event flags true and vibrateSwitch true in the JUZHEN_Account_DATA
        // preferences. Each case before the last leaves out one of these conditions.
        EventBus.getDefault().post(EB_ClickEvent(true, false))
        EventBus.getDefault().post(EB_ClickEvent(false, true))
        assertFalse(vibrator.isVibrating)

        // commit() writes synchronously, so the next posted event already sees the new switch
        // value.
        prefs.edit().putBoolean("vibrateSwitch", false).commit()
        EventBus.getDefault().post(EB_ClickEvent(true, true))
        assertFalse(vibrator.isVibrating)

        prefs.edit().putBoolean("vibrateSwitch", true).commit()
        EventBus.getDefault().post(EB_ClickEvent(true, true))
        // The final case meets all three conditions and expects a 100 ms vibration.
        assertTrue(vibrator.isVibrating)
        assertEquals(100L, vibrator.milliseconds)
    }

    @Test
    fun infoLineShowsTheTipOrTheDeviceNameWhenBlank() {
        val activity = start()
        activity.binding.tabFile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val file = activity.fileFragment!!

        // MainScreenLambda is invoked directly on the file fragment. A whitespace-only text counts
        // as blank and falls back to the device name.
        MainScreenLambda(file, 5).invoke("已连接")
        assertEquals("已连接", file.binding.infoText.text.toString())
        MainScreenLambda(file, 5).invoke("  ")
        assertEquals(PrefsUtils.getLocalDeviceName(activity), file.binding.infoText.text.toString())
    }
}
