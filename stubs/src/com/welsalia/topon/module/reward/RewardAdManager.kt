// Stand-in for the maker's TopOn ad module, an ad service that is not rebuilt here: it shows no ad.
package com.welsalia.topon.module.reward

import android.app.Activity
import com.welsalia.common.topon.RewardCallback

/** Reward ads: none is ever loaded, so showing one reports at once that no ad came. */
class RewardAdManager {
    fun show(activity: Activity, callback: RewardCallback) {
        callback.onNoAd()
    }
}
