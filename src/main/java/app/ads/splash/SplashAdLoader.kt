/*
 * Wraps an ATSplashAd for one activity and registers a lifecycle observer. Ad events are relayed
 * to the optional listener through SplashAdEventRelay. Construction marks isLoading. loadIfPending
 * starts a load only after loadPending has been set.
 */
package app.ads.splash

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.splash.SplashAdObserver
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashSkipInfo

class SplashAdLoader(
    @JvmField val activity: Activity, @JvmField val lifecycleOwner: LifecycleOwner,
    placementId: String, timeout: Int,
    listener: SplashEventListener?, info: ATSplashSkipInfo?
) {

    @JvmField val splashAd: ATSplashAd
    @JvmField val skipInfo: ATSplashSkipInfo?
    @JvmField var isLoading = false
    var loadPending = false
    @JvmField var container: ViewGroup? = null

    init {
        skipInfo = info
        // The observer receives this before splashAd is assigned.
        lifecycleOwner.lifecycle.addObserver(SplashAdObserver(this))
        val relay = SplashAdEventRelay(this, listener)
        val ad = ATSplashAd(activity, placementId, relay, timeout, "")
        ad.setAdSourceStatusListener(SourceStatusListener())
        splashAd = ad
        ATSplashAd.entryAdScenario(placementId, null)
        isLoading = true
    }

    fun loadIfPending() {
        if (loadPending) {
            // Both flags are cleared before loadAd, so repeated calls start only one load per
            // pending request.
            loadPending = false
            isLoading = false
            splashAd.loadAd()
        }
    }
}
