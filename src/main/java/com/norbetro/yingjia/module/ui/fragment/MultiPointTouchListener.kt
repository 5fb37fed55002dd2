/*
 * Counts touch releases in the fragment view model's brand value and shows an interstitial ad on
 * the first release and on every third one. Both checks run on each release, and onTouch returns
 * false so the view still gets the event for its own handling.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.view.MotionEvent
import android.view.View

import com.welsalia.common.topon.InterstitialAdHelper
import com.norbetro.yingjia.util.AdCloseListener

class MultiPointTouchListener(private val fragment: MultiPointDetailFragment) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP) {
            // A null brand stays null and shows no ad. Starting from 0, release one gives 1 and
            // shows the first ad, and releases three, six and so on show the every-three ad.
            fragment.viewModel.brand.value = fragment.viewModel.brand.value?.let { it + 1 }
            fragment.viewModel.brand.value?.let {
                if (it == 1) {
                    // first click show ad
                    InterstitialAdHelper.show(
                        InterstitialAdHelper(fragment.requireActivity(), "ad_full_multipoint_first"),
                        AdCloseListener(null)
                    )
                }
            }
            fragment.viewModel.brand.value?.let {
                if (it % 3 == 0) {
                    // every three click show ad
                    InterstitialAdHelper.show(
                        InterstitialAdHelper(fragment.requireActivity(), "ad_inter_multipoint_three"),
                        AdCloseListener(null)
                    )
                }
            }
        }
        return false
    }
}
