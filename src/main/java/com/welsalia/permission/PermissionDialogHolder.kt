package com.welsalia.permission

import com.rainy.dialog.CommonDialog

/** The dialog that explains the permission request in progress. */
object PermissionDialogHolder {
    var dialog: CommonDialog? = null

    fun dismiss() {
        dialog?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
        dialog = null
    }
}
