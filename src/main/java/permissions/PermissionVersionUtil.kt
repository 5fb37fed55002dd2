/*
 * Compares the running API level with 33, 30 and 29.
 */
package permissions

import android.os.Build

object PermissionVersionUtil {
    fun isAndroid13() = Build.VERSION.SDK_INT >= 33
    fun isAndroid11() = Build.VERSION.SDK_INT >= 30
    fun isAndroid10() = Build.VERSION.SDK_INT >= 29
}
