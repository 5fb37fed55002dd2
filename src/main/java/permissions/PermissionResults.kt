/*
 * Passes a granted or denied outcome unchanged to the callback; @JvmStatic lets Java callers call
 * both as static methods.
 */
package permissions

object PermissionResults {
    @JvmStatic
    fun dispatchGranted(permissions: List<String>, allGranted: Boolean, callback: PermissionResultCallback) {
        callback.onGranted(permissions, allGranted)
    }

    @JvmStatic
    fun dispatchDenied(permissions: List<String>, doNotAskAgain: Boolean, callback: PermissionResultCallback) {
        callback.onDenied(permissions, doNotAskAgain)
    }
}
