package com.welsalia.common.module

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.splash.SplashAdLoader
import app.ads.splash.SplashEventListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.welsalia.common.AhzyApplication
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The launch screen. The ad SDK starts only once the user agreed to the privacy policy, asked
 * once in a dialog (disagreeing closes the app); then the splash ad loads. When the screen opened
 * already agreed, the subclass's own progress moves on to the next screen; right after the
 * agreement, the end of the splash ad does.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** An ad placement and the ad keys that load from it. */
    class AdConfig(
        val placementId: String,
        val adType: TopOnGlobalCallBack.AdType,
        val adLoadLocations: Array<String>
    )

    abstract fun getLayoutId(): Int

    abstract fun getTopOnAppId(): String

    abstract fun getAdConfigs(): List<AdConfig>

    /** Set once this screen moved on itself, so a later call of the subclass's does nothing. */
    var hasNavigated = false

    private var agreedAtStart = false

    /** Leaves the splash for the next screen. */
    open fun navigateNext() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        agreedAtStart = prefs.getBoolean(KEY_AGREEMENT, false)
        if (agreedAtStart) {
            setContentView(getLayoutId())
            startAdSdk()
            return
        }
        AlertDialog.Builder(this)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》和《隐私政策》。我们读取设备信息仅用于在本机显示检测结果。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                prefs.edit().putBoolean(KEY_AGREEMENT, true).apply()
                setContentView(getLayoutId())
                startAdSdk()
            }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
    }

    private fun startAdSdk() {
        (application as AhzyApplication).initAdSdk { loadSplashAd() }
    }

    private fun loadSplashAd() {
        val placementId = (application as AhzyApplication).adConfig.splashPlacementId
        val loader = SplashAdLoader(this, this, placementId, SPLASH_TIMEOUT_MS, object : SplashEventListener {
            override fun onAdClick(adInfo: ATAdInfo?) {}
            override fun onAdShow(adInfo: ATAdInfo?) {}
            override fun onAdLoaded(isTimeout: Boolean) {}
            override fun onAdLoadTimeout() = onSplashAdEnd()
            override fun onNoAdError(adError: AdError?) = onSplashAdEnd()
            override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) = onSplashAdEnd()
        }, null)
        loader.container = findViewById(android.R.id.content)
        loader.loadPending = true
        loader.loadIfPending()
    }

    private fun onSplashAdEnd() {
        if (!agreedAtStart && !hasNavigated && !isFinishing) {
            navigateNext()
            hasNavigated = true
        }
    }

    companion object {
        const val KEY_AGREEMENT = "sp_is_agreement"
        private const val SPLASH_TIMEOUT_MS = 5000
    }
}
