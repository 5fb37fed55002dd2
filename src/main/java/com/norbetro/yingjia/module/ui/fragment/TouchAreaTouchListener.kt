/*
 * Counts each finger lift in the fragment's view model and shows an interstitial ad on the first
 * lift and on every third one. onTouch returns false, so the view keeps its own touch handling.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.view.MotionEvent
import android.view.View
import com.welsalia.common.topon.InterstitialAdHelper
import com.norbetro.yingjia.util.AdCloseListener

class TouchAreaTouchListener(private val fragment: TouchAreaFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            fragment.viewModel.count.apply {
                value = value?.plus(1)
            }
            // 第一次点击全屏商屏
            if (fragment.viewModel.count.value != null && fragment.viewModel.count.value == 1) {
                InterstitialAdHelper.show(InterstitialAdHelper(fragment.requireActivity(), "ad_full_touch_first"), AdCloseListener(null))
            }
            // 每三次点击投放插屏广告
            if (fragment.viewModel.count.value != null && fragment.viewModel.count.value!! % 3 == 0) {
                InterstitialAdHelper.show(InterstitialAdHelper(fragment.requireActivity(), "ad_inter_touch_three"), AdCloseListener(null))
            }
        }
        return false
    }
}
