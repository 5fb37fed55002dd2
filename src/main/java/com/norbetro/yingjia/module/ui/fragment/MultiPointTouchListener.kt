package com.norbetro.yingjia.module.ui.fragment

import android.view.MotionEvent
import android.view.View

import com.welsalia.common.topon.OooO0o_2
import com.norbetro.yingjia.util.FullAdCallback
import com.norbetro.yingjia.util.InterAdCallback

class MultiPointTouchListener(private val fragment: MultiPointDetailFragment) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP) {
            // The counter advances only if brand already has a value; a null brand stays null and
            // no ad shows.
            fragment.getViewModel().brand.value = fragment.getViewModel().brand.value?.let { it + 1 }
            fragment.getViewModel().brand.value?.let {
                if (it == 1) {
                    // first click show ad
                    OooO0o_2.OooO00o(
                        OooO0o_2(fragment.requireActivity(), "ad_full_multipoint_first"),
                        FullAdCallback(null)
                    )
                }
            }
            fragment.getViewModel().brand.value?.let {
                // Counts 3, 6, 9 and so on fire the interstitial; count 1 fires only the
                // full-screen ad.
                if (it % 3 == 0) {
                    // every three click show ad
                    OooO0o_2.OooO00o(
                        OooO0o_2(fragment.requireActivity(), "ad_inter_multipoint_three"),
                        InterAdCallback(null)
                    )
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
