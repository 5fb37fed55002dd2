// Stand-in for the maker's TopOn ad module, an ad service that is not rebuilt here: it shows no ad.
package com.welsalia.common.topon

/** Tells the request's action the outcome of a reward ad: no ad means no reward. */
class RewardCallback(private val composition: Composition, silent: Boolean, extra: Any?) {
    fun onNoAd() {
        composition.successAction?.invoke(false)
        composition.successAction = null
    }
}
