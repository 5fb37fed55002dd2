package permissions

/**
 * The permissions a page may request at run time (each a String constant here), with the SDK
 * version that introduced each.
 */
object PermissionSdkUtil {
    const val READ_PHONE_STATE = "android.permission.READ_PHONE_STATE"
    const val READ_PHONE_NUMBERS = "android.permission.READ_PHONE_NUMBERS"
    const val CAMERA = "android.permission.CAMERA"
    const val RECORD_AUDIO = "android.permission.RECORD_AUDIO"
    const val ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
    const val ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION"
    const val ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION"
    const val READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"
    const val WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"
    const val READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES"
    const val READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO"
    const val READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO"
    const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
    const val BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN"
    const val BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT"
    const val NEARBY_WIFI_DEVICES = "android.permission.NEARBY_WIFI_DEVICES"

    private val introducedIn = mapOf(
        READ_PHONE_NUMBERS to 26,
        ACCESS_BACKGROUND_LOCATION to 29,
        MANAGE_EXTERNAL_STORAGE to 30,
        BLUETOOTH_SCAN to 31,
        BLUETOOTH_CONNECT to 31,
        READ_MEDIA_IMAGES to 33,
        READ_MEDIA_VIDEO to 33,
        READ_MEDIA_AUDIO to 33,
        POST_NOTIFICATIONS to 33,
        NEARBY_WIFI_DEVICES to 33
    )

    /** Runtime permissions began with API 23; later ones came with the version named here. */
    fun getIntroducedSdk(permission: String): Int = introducedIn[permission] ?: 23
}
