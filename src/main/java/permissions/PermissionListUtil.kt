/*
 * Compares permission names without regard to case, and reads the app's own package info into a
 * ManifestInfo. ManifestPermissionChecker.checkRegistered uses equalsPermission to look names up.
 */
package permissions

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object PermissionListUtil {
    /**
     * Null entries are skipped, so a list that holds nulls answers without throwing.
     */
    fun containsPermission(permissions: List<String?>, permission: String): Boolean =
        permissions.any { it != null && equalsPermission(it, permission) }

    fun equalsPermission(permission: String, other: String): Boolean = permission.equals(other, ignoreCase = true)

    /** The manifest as the package manager reports it; null when the package is not found. */
    @Suppress("DEPRECATION")
    fun parseManifest(context: Context): ManifestInfo? {
        // If the app's own package is not found, the result is null rather than a partial
        // ManifestInfo.
        val info: PackageInfo = try {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS or PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES
            )
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val app = info.applicationInfo
        // hasRequestedLegacyExternalStorage exists only from API 29, so older versions report
        // false without calling it.
        val legacyStorage = Build.VERSION.SDK_INT >= 29 && app?.hasRequestedLegacyExternalStorage() == true
        return ManifestInfo(
            app?.let { ManifestInfo.ApplicationEntry(legacyStorage) },
            info.activities.orEmpty().map {
                ManifestInfo.ActivityEntry(it.flags and ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE != 0)
            },
            info.services.orEmpty().map { ManifestInfo.ServiceEntry(it.permission) },
            info.requestedPermissions.orEmpty().mapIndexed { i, name ->
                val flags = info.requestedPermissionsFlags?.getOrNull(i) ?: 0
                // The package manager gives no maxSdkVersion here, so each entry gets
                // Int.MAX_VALUE; that value passes any maxSdk bound in checkRegistered.
                ManifestInfo.PermissionEntry(name, flags, Int.MAX_VALUE)
            },
            app?.let { ManifestInfo.UsesSdkEntry(it.minSdkVersion) }
        )
    }
}
