package permissions

/**
 * The outcome of a permission request.
 */
interface PermissionResultCallback {
    fun onGranted(permissions: List<String>, allGranted: Boolean)
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}
