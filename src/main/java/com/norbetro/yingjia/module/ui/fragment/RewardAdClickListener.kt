/*
 * Click handler that closes the optional dialog, then hands runWithReward an ad key plus an
 * action: code 0 opens the performance check, 1 the network check, and other codes do nothing.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Dialog
import android.view.View

class RewardAdClickListener(
    private val dialog: Dialog?,
    private val action: Int,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog?.dismiss()
        when (action) {
            0 -> {
                fragment.runWithReward("ad_reward_test", OpenPerformanceCheckAction(fragment))
            }
            1 -> {
                fragment.runWithReward("ad_reward_network", OpenNetWorkCheckAction(fragment))
            }
            else -> {
            }
        }
    }
}
