package com.norbetro.yingjia.module.ui.fragment

import android.view.MotionEvent
import android.view.View
import com.welsalia.common.topon.AdRequest
import com.norbetro.yingjia.util.AdCloseAction
import com.norbetro.yingjia.util.AdCloseListener

class TouchAreaTouchListener(private val fragment: TouchAreaFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            fragment.viewModel.touchCount.apply {
                // A null count stays null, and then neither ad below is shown.
                value = value?.plus(1)
            }
            // 第一次点击全屏商屏
            if (fragment.viewModel.touchCount.value != null && fragment.viewModel.touchCount.value == 1) {
                AdRequest.show(AdRequest(fragment.requireActivity(), "ad_full_touch_first"), AdCloseAction(null))
            }
            // 每三次点击投放插屏广告
            if (fragment.viewModel.touchCount.value != null && fragment.viewModel.touchCount.value!! % 3 == 0) {
                AdRequest.show(AdRequest(fragment.requireActivity(), "ad_inter_touch_three"), AdCloseListener(null))
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the tap.
        return false
    }
}
