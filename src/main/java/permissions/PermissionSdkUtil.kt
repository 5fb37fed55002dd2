package permissions

/** The SDK version that introduced each run-time permission a page may request. */
object PermissionSdkUtil {
    private val introducedIn = mapOf(
        "android.permission.READ_PHONE_NUMBERS" to 26,
        "android.permission.ACCESS_BACKGROUND_LOCATION" to 29,
        "android.permission.MANAGE_EXTERNAL_STORAGE" to 30,
        "android.permission.BLUETOOTH_SCAN" to 31,
        "android.permission.BLUETOOTH_CONNECT" to 31,
        "android.permission.READ_MEDIA_IMAGES" to 33,
        "android.permission.READ_MEDIA_VIDEO" to 33,
        "android.permission.READ_MEDIA_AUDIO" to 33,
        "android.permission.POST_NOTIFICATIONS" to 33,
        "android.permission.NEARBY_WIFI_DEVICES" to 33
    )

    /** Runtime permissions began with API 23; later ones came with the version named here. */
    fun getIntroducedSdk(permission: String): Int = introducedIn[permission] ?: 23
}
