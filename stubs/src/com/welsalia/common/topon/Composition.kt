// Stand-in for the maker's TopOn ad module, an ad service that is not rebuilt here: it shows no ad.
package com.welsalia.common.topon

import android.app.Activity
import com.welsalia.topon.module.reward.RewardAdManager

/** One reward-ad request: its switch key, and the action told whether the reward was earned. */
class Composition(val activity: Activity, val actionSwitcher: String?) {
    var isSilent = false
    var successAction: ((Boolean) -> Unit)? = null
    val rewardAdLazy: Lazy<RewardAdManager> = lazy { RewardAdManager() }
}
