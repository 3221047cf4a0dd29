/*
 * Routes a view click to one of many UI actions, chosen by kind and applied to target, which each
 * branch casts to the type it expects; a target of another type makes the cast throw
 * ClassCastException. The branches toggle the scanner torch, dismiss a dialog, close screens, open
 * this app's system settings page, or flip select-all on file lists and then post the current
 * selection over EventBus. Any kind not listed falls to the last branch, which treats the target
 * as a BaseWebViewFragment.
 */
package ui.click

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.king.zxing.CaptureActivity
import com.king.zxing.CaptureFragment
import com.kl.sjkljshc.base.photoloader.PhotoBean
import com.kl.sjkljshc.bean.SelectFileList
import com.kl.sjkljshc.databinding.FragmentAllPhotoBinding
import com.kl.sjkljshc.databinding.FragmentApkBinding
import com.kl.sjkljshc.ui.WebViewActivity
import com.kl.sjkljshc.ui.file.AllPhotoFragment
import com.kl.sjkljshc.ui.file.ApkFragment
import com.kl.sjkljshc.ui.file.DocumentFragment
import com.kl.sjkljshc.ui.file.FileRecordActivity
import com.kl.sjkljshc.ui.file.MusicFragment
import com.kl.sjkljshc.ui.file.OtherFileFragment
import com.kl.sjkljshc.ui.filemanage.FavoriteActivity
import com.kl.sjkljshc.ui.home.ShowCodeActivity
import com.kl.sjkljshc.ui.sdkInfo.PermissionSettingActivity
import com.svkj.lib_common.base.BaseWebViewFragment
import dialog.DialogHolder
import files.LocalFile
import org.greenrobot.eventbus.EventBus
import permission.PermissionHelper

class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> (target as CaptureActivity).let { activity ->
                activity.cameraScan?.let { controller ->
                    val camera = controller.camera
                    // enabled is true only when a camera is bound and its torch state is 1,
                    // CameraX's TorchState.ON. With no camera it is false, so the click asks to
                    // turn the torch on.
                    val enabled = camera != null && camera.cameraInfo.torchState.value!! == 1
                    controller.enableTorch(!enabled)
                    // The icon's selected state mirrors the requested torch state, not one read
                    // back from the camera.
                    activity.ivFlashlight?.isSelected = !enabled
                }
            }
            2 -> (target as CaptureFragment).let { fragment ->
                fragment.cameraScan?.let { controller ->
                    val camera = controller.camera
                    // Same toggle as kind 1, for the fragment form of the scanner.
                    val enabled = camera != null && camera.cameraInfo.torchState.value!! == 1
                    controller.enableTorch(!enabled)
                    fragment.ivFlashlight?.isSelected = !enabled
                }
            }
            // Kinds 3 and 4 both just dismiss the holder's dialog.
            3 -> (target as DialogHolder).dialog!!.dismiss()
            4 -> (target as DialogHolder).dialog!!.dismiss()
            5 -> (target as WebViewActivity).onBackPressed()
            6 -> (target as AllPhotoFragment).let { fragment ->
                if ((fragment.binding as FragmentAllPhotoBinding).tvSelectAll.text.toString() == "全选") {
                    (fragment.binding as FragmentAllPhotoBinding).tvSelectAll.text = "全不选"
                    fragment.photoAdapter().data.forEach { (it as PhotoBean).selected = true }
                } else {
                    (fragment.binding as FragmentAllPhotoBinding).tvSelectAll.text = "全选"
                    fragment.photoAdapter().data.forEach { (it as PhotoBean).selected = false }
                }
                // The adapter is refreshed first so the rows redraw. SelectFileList is then posted
                // with the fragment's own kind and the list from selectedFiles().
                fragment.photoAdapter()?.notifyDataSetChanged()
                EventBus.getDefault().post(SelectFileList(fragment.kind, fragment.selectedFiles()))
            }
            7 -> (target as ApkFragment).let { fragment ->
                if ((fragment.binding as FragmentApkBinding).tvSelectAll.text.toString() == "全选") {
                    (fragment.binding as FragmentApkBinding).tvSelectAll.text = "全不选"
                    fragment.adapter?.data?.forEach { (it as LocalFile).selected = true }
                } else {
                    (fragment.binding as FragmentApkBinding).tvSelectAll.text = "全选"
                    fragment.adapter?.data?.forEach { (it as LocalFile).selected = false }
                }
                fragment.adapter?.notifyDataSetChanged()
                // Only items still marked selected are sent, so after a deselect-all the list is
                // empty. A null adapter or data also gives an empty list through orEmpty. The
                // first argument is a fixed category code: 4 here, and 3, 2 and 5 in the document,
                // music and other-file branches.
                EventBus.getDefault().post(SelectFileList(4, fragment.adapter?.data?.filter { (it as LocalFile).selected }.orEmpty().toMutableList()))
            }
            8 -> (target as DocumentFragment).let { fragment ->
                if ((fragment.binding as FragmentApkBinding).tvSelectAll.text.toString() == "全选") {
                    (fragment.binding as FragmentApkBinding).tvSelectAll.text = "全不选"
                    fragment.adapter?.data?.forEach { (it as LocalFile).selected = true }
                } else {
                    (fragment.binding as FragmentApkBinding).tvSelectAll.text = "全选"
                    fragment.adapter?.data?.forEach { (it as LocalFile).selected = false }
                }
                fragment.adapter?.notifyDataSetChanged()
                EventBus.getDefault().post(SelectFileList(3, fragment.adapter?.data?.filter { (it as LocalFile).selected }.orEmpty().toMutableList()))
            }
            9 -> (target as FileRecordActivity).finish()
            10 -> (target as MusicFragment).let { fragment ->
                if ((fragment.binding as FragmentApkBinding).tvSelectAll.text.toString() == "全选") {
                    (fragment.binding as FragmentApkBinding).tvSelectAll.text = "全不选"
                    fragment.adapter?.data?.forEach { (it as LocalFile).selected = true }
                } else {
                    (fragment.binding as FragmentApkBinding).tvSelectAll.text = "全选"
                    fragment.adapter?.data?.forEach { (it as LocalFile).selected = false }
                }
                fragment.adapter?.notifyDataSetChanged()
                EventBus.getDefault().post(SelectFileList(2, fragment.adapter?.data?.filter { (it as LocalFile).selected }.orEmpty().toMutableList()))
            }
            11 -> (target as OtherFileFragment).let { fragment ->
                if ((fragment.binding as FragmentApkBinding).tvSelectAll.text.toString() == "全选") {
                    (fragment.binding as FragmentApkBinding).tvSelectAll.text = "全不选"
                    fragment.adapter?.data?.forEach { (it as LocalFile).selected = true }
                } else {
                    (fragment.binding as FragmentApkBinding).tvSelectAll.text = "全选"
                    fragment.adapter?.data?.forEach { (it as LocalFile).selected = false }
                }
                fragment.adapter?.notifyDataSetChanged()
                EventBus.getDefault().post(SelectFileList(5, fragment.adapter?.data?.filter { (it as LocalFile).selected }.orEmpty().toMutableList()))
            }
            12 -> (target as FavoriteActivity).finish()
            13 -> (target as ShowCodeActivity).finish()
            14 -> (target as PermissionSettingActivity).finish()
            15 -> (target as PermissionHelper).let { helper ->
                helper.activity.settingsLauncher.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package URI points the settings screen at this app's own details
                        // page, and the screen is opened through settingsLauncher.
                        data = Uri.fromParts("package", helper.activity.packageName, null)
                    }
                )
            }
            else -> (target as BaseWebViewFragment).let { fragment ->
                when {
                    // The hosting activity is finished only if the fragment is attached and the
                    // activity is not already finishing; otherwise the click does nothing.
                    fragment.activity != null && !fragment.activity!!.isFinishing -> fragment.activity!!.finish()
                }
            }
        }
    }
}
