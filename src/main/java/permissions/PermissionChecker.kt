package permissions

import android.content.Context
import android.content.pm.PackageManager

object PermissionChecker {
    /** True when the app holds every one of [permissions]. */
    fun isGrantedAll(context: Context, permissions: List<String>): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
