/*
 * Several main-screen callbacks share one Function1, chosen by kind. They dismiss dialogs on
 * click, switch bottom-tab fragments on the MainActivity, refill a photo list, show device-name
 * tips and resume a pending continuation. target is cast to the receiver type inside each branch,
 * so a kind paired with the wrong target throws ClassCastException. Every branch returns Unit.
 */
package app.ui.callbacks

import android.view.View
import com.example.widget.SimpleCityPickerDialog
import com.example.widget.SimpleNoticeDialog
import com.kl.sjkljshc.R
import com.kl.sjkljshc.ui.MainActivity
import com.kl.sjkljshc.ui.file.AllPhotoFragment
import com.kl.sjkljshc.ui.file.FileFragment
import com.kl.sjkljshc.ui.filemanage.FileManageFragment
import com.kl.sjkljshc.ui.home.HomeFragment
import com.kl.sjkljshc.ui.mine.MineFragment
import com.supercore.SuperCore
import continuation.PendingContinuation
import continuation.PendingContinuationImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MainScreenLambda(private val target: Any?, private val kind: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> run {
                p0 as View
                (target as SimpleCityPickerDialog).dismiss()
            }

            1 -> run {
                p0 as View
                target as SimpleNoticeDialog
                target.dismiss()
            }

            3 -> run {
                // value is the selected tab index. Values 0 to 3 pick home, file, file-manage and
                // mine, and any other value gives null, so nothing happens.
                val value = p0 as Int
                val activity = target as MainActivity
                // Lazily create the fragment for the selected tab
                val fragment = when (value) {
                    0 -> {
                        // Each fragment is created once and cached on the activity, so later
                        // switches reuse the same instance.
                        if (activity.homeFragment == null) activity.homeFragment = HomeFragment()
                        activity.homeFragment
                    }

                    1 -> {
                        if (activity.fileFragment == null) activity.fileFragment = FileFragment()
                        activity.fileFragment
                    }

                    2 -> {
                        if (activity.fileManageFragment == null) activity.fileManageFragment = FileManageFragment()
                        activity.fileManageFragment
                    }

                    3 -> {
                        if (activity.mineFragment == null) activity.mineFragment = MineFragment()
                        activity.mineFragment
                    }

                    else -> null
                }
                if (fragment != null) {
                    val current = activity.currentFragment
                    // Reselecting the tab already shown (the same instance) runs no transaction.
                    if (current != null && current !== fragment) {
                        val ft = activity.tabFragmentManager!!.beginTransaction()
                        // A fragment already added is only shown again. A new one is added to
                        // R.id.mv_main with its class's simple name as tag. e.g. with Home
                        // showing, picking tab 1 the first time hides Home and adds FileFragment,
                        // and picking tab 0 later finds Home added and only shows it.
                        if (fragment.isAdded) {
                            // commitAllowingStateLoss does not throw if the activity has already
                            // saved its state.
                            ft.hide(activity.currentFragment!!).show(fragment).commitAllowingStateLoss()
                        } else {
                            ft.hide(activity.currentFragment!!).add(R.id.mv_main, fragment, fragment.javaClass.simpleName)
                                .commitAllowingStateLoss()
                        }
                        activity.currentFragment = fragment
                    } else if (current == null) {
                        val ft = activity.tabFragmentManager!!.beginTransaction()
                        ft.add(R.id.mv_main, fragment, fragment.javaClass.simpleName).commit()
                        activity.currentFragment = fragment
                    }
                    // Runs for every valid index, even when the current tab is reselected.
                    SuperCore.onBottomTabChanged(activity)
                }
            }

            4 -> run {
                @Suppress("UNCHECKED_CAST")
                val list = p0 as List<Nothing>
                val fragment = target as AllPhotoFragment
                // Clearing and then adding keeps the same photos list instance and replaces its
                // contents.
                fragment.photos.clear()
                fragment.photos.addAll(list)
            }

            5 -> run {
                val tip = p0 as String?
                val fragment = target as FileFragment
                // A blank tip, empty or whitespace only, falls back to the local device name, and
                // a null tip throws NullPointerException at !!.
                if (tip!!.isBlank()) {
                    fragment.binding.infoText.setText(
                        com.bumptech.glide.PrefsUtils.getLocalDeviceName(fragment.requireContext())
                    )
                } else {
                    fragment.binding.infoText.setText(tip)
                }
            }

            6 -> run {
                val tip = p0 as String?
                val fragment = target as HomeFragment
                if (tip!!.isBlank()) {
                    fragment.binding.infoText.setText(
                        com.bumptech.glide.PrefsUtils.getLocalDeviceName(fragment.requireContext())
                    )
                } else {
                    fragment.binding.infoText.setText(tip)
                }
            }

            else -> run {
                // Every kind not listed reaches this branch, 2 included. The cause is ignored and
                // the continuation always resumes successfully with Unit.
                p0 as Throwable?
                val cont = target as PendingContinuation<*>
                @Suppress("UNCHECKED_CAST")
                (cont as PendingContinuationImpl<Unit>).resumeWith(Result.success(Unit))
            }
        }
        return Unit
    }
}
