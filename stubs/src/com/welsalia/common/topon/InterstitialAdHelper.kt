// Stand-in for the maker's TopOn ad module, an ad service that is not rebuilt here: it shows no ad.
package com.welsalia.common.topon

import android.app.Activity

/** An interstitial for an ad key: none is loaded, so showing one reports at once that it closed. */
class InterstitialAdHelper(activity: Activity, adKey: String) {
    fun show(onClose: (() -> Unit)? = null) {
        onClose?.invoke()
    }

    companion object {
        @JvmStatic
        fun show(helper: InterstitialAdHelper, onClose: (() -> Unit)?) = helper.show(onClose)
    }
}
