package permissions

object ManifestPermissionChecker {
    /**
     * Throws unless [permission] is declared in the manifest and, with a [maxSdk] bound, declared
     * for at least up to that SDK version.
     */
    fun checkRegistered(maxSdk: Int, permission: String, registered: List<ManifestInfo.PermissionEntry>) {
        val entry = registered.firstOrNull { PermissionListUtil.equalsPermission(it.name, permission) }
            ?: throw IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"$permission\" />")
        if (entry.maxSdkVersion < maxSdk) {
            throw IllegalArgumentException("The AndroidManifest.xml file <uses-permission android:name=\"$permission\" android:maxSdkVersion=\"${entry.maxSdkVersion}\" /> does not meet the requirements, the minimum requirement for maxSdkVersion is $maxSdk")
        }
    }
}
