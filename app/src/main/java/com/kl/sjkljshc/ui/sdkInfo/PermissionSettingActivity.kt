/*
 * Builds one row per permission requested in the manifest, showing its short name and whether it
 * is granted. The rows are built on create and rebuilt whenever a result comes back to
 * settingsLauncher. The back and 去设置 buttons use ClickDispatcher, and the second one wraps a
 * PermissionHelper around this activity.
 */
package com.kl.sjkljshc.ui.sdkInfo

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.ListitemPermissionBinding
import permission.PermissionHelper
import ui.click.ClickDispatcher

/** Lists the permissions the app asks for and whether each is granted; 去设置 opens the system page. */
class PermissionSettingActivity : AppCompatActivity() {
    // The list is read again on return, since permissions may have changed in the system settings.
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { showPermissions() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_setting)
        findViewById<View>(R.id.permissionBack)!!.setOnClickListener(ClickDispatcher(this, 14))
        findViewById<View>(R.id.goSetting)!!.setOnClickListener(ClickDispatcher(PermissionHelper(this), 15))
        showPermissions()
    }

    private fun showPermissions() {
        val list = findViewById<LinearLayout>(R.id.permissionList)!!
        // Old rows are removed first so that a rebuild doesn't add a second copy of each row.
        list.removeAllViews()
        // requestedPermissions is null when the manifest requests nothing, which leaves the list
        // empty.
        val requested = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions ?: emptyArray()
        for (permission in requested) {
            val row = DataBindingUtil.inflate<ListitemPermissionBinding>(layoutInflater, R.layout.listitem_permission, list, false)
            // Only the part after the last dot is shown, so android.permission.CAMERA becomes
            // CAMERA.
            row.permissionName.text = permission.substringAfterLast('.')
            row.permissionState.text =
                if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) "已授权" else "未授权"
            list.addView(row.root)
        }
    }
}
