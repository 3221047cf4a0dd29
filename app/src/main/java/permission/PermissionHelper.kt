package permission

import com.kl.sjkljshc.ui.sdkInfo.PermissionSettingActivity

/** The click target of 去设置 (ClickDispatcher 15): opens this app's system settings from [activity]. */
class PermissionHelper(val activity: PermissionSettingActivity)
