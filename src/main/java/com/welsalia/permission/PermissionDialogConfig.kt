package com.welsalia.permission

import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonDialog

/**
 * Fills the dialog that tells the user why the page asks for the phone-state permission.
 */
class PermissionDialogConfig(private val fragment: Fragment) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.title = "权限使用说明"
        dialog.content = "读取手机状态权限用于获取运营商和信号强度，以完成手机网络检测。"
    }
}
