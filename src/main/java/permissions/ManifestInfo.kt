/*
 * Holds the manifest declarations that permission requests check, as plain entries built by
 * PermissionListUtil.parseManifest. Each nested class keeps only the one flag or value read from
 * the package manager.
 */
package permissions

/**
 * What the app's manifest declares, as far as permission requests need it.
 */
class ManifestInfo(
    val application: ApplicationEntry?,
    val activities: List<ActivityEntry>,
    val services: List<ServiceEntry>,
    val permissions: List<PermissionEntry>,
    val usesSdk: UsesSdkEntry?
) {
    class ApplicationEntry(val requestLegacyExternalStorage: Boolean)
    class ActivityEntry(val supportsPictureInPicture: Boolean)
    class ServiceEntry(val permission: String?)
    class UsesSdkEntry(val minSdkVersion: Int)

    class PermissionEntry(val name: String, val usesPermissionFlags: Int, val maxSdkVersion: Int) {
        companion object {
            /**
             * Mask for the usesPermissionFlags bit of the same name.
             */
            const val NEVER_FOR_LOCATION = 0x10000
        }
    }
}
