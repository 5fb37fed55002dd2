package com.welsalia.permission

import androidx.fragment.app.Fragment
import permissions.PermissionResultCallback

/**
 * Ends a page's permission request: closes the explaining dialog, then runs [granted] when every
 * permission was granted, [partlyGranted] when some were, [denied] when one was refused. A page
 * that is gone gets nothing.
 */
class PermissionCallback(
    private val denied: () -> Unit,
    private val fragment: Fragment,
    private val granted: () -> Unit,
    private val partlyGranted: (() -> Unit)?
) : PermissionResultCallback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        PermissionDialogHolder.dismiss()
        if (!fragment.isAdded) return
        if (allGranted) granted() else partlyGranted?.invoke()
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        PermissionDialogHolder.dismiss()
        if (!fragment.isAdded) return
        denied()
    }
}
