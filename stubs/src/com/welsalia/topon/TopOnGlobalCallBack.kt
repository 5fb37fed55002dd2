// Stand-in for the maker's TopOn ad module, an ad service that is not rebuilt here: it shows no ad.
package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/** Hears every ad event of the app. */
interface TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD }

    fun onAdClick(type: AdType, info: ATAdInfo?)
    fun onAdDismiss(type: AdType, info: ATAdInfo?)
    fun onAdShow(type: AdType, info: ATAdInfo?)
    fun onAdSourceLoadFilled(type: AdType, info: ATAdInfo?)
    fun onNoAdError(type: AdType, error: AdError?)
}
