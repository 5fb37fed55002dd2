package config

/** The user agreement and the privacy policy, shipped with the app. */
object UrlConfig {
    const val userUrl = "file:///android_asset/user_agreement.html"
    const val privacyUrl = "file:///android_asset/privacy_policy.html"
}
