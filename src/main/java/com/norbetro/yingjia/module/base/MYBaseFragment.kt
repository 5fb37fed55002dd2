/*
 * Base fragment that adds ad-gated actions and navigation-bar setup to BaseVMFragment.
 * runWithReward runs an action once a rewarded ad reports a reward, or at once when the feature
 * flag for the given switcher is off. runWithAd shows an interstitial through InterstitialAdHelper
 * and passes the action as its callback. Navigation-bar styling is applied in onActivityCreated.
 */
package com.norbetro.yingjia.module.base

import app.ad.AdHelper
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.topon.Composition
import com.welsalia.common.topon.RewardCallback
import com.welsalia.common.util.FeatureFlag
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.reward.RewardAdManager
import immersive.ImmersiveUtil
import nativead.NativeAdHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMFragment<VB, VM>(), AdHelper {

    /**
     * Lazy, so requireActivity is called on first access, and that access must happen while the
     * fragment is attached.
     */
    val lazyHelper = lazy {
        NativeAdHelper(requireActivity())
    }

    init {
        val state = PageState.FOREGROUND
    }

    fun runWithReward(
        actionSwitcher: String,
        action: () -> Unit
    ) {
        val activity = requireActivity()
        val composition = Composition(activity, actionSwitcher)
        // Wraps the action so that a callback with false, meaning no reward, skips it.
        val successAction: (Boolean) -> Unit = { isReward ->
            if (isReward) {
                action()
            }
        }
        composition.isSilent = false
        composition.successAction = successAction
        val switcher = composition.actionSwitcher
        if (switcher != null && !FeatureFlag.isEnabled(switcher)) {
            // switch is off: grant the reward without showing an ad
            composition.successAction?.invoke(true)
            // Cleared after the call, so a later invoke through this composition does nothing.
            composition.successAction = null
            return
        }
        val rewardAdManager: RewardAdManager = composition.rewardAdLazy.value
        rewardAdManager.show(composition.activity, RewardCallback(composition, false, null))
    }

    fun runWithAd(actionSwitcher: String, action: () -> Unit) {
        val activity = requireActivity()
        InterstitialAdHelper(activity, actionSwitcher).show { action() }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val state = PageState.FOREGROUND
    }

    override fun onPause() {
        super.onPause()
        val state = PageState.FOREGROUND
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initNavigation()
    }

    private fun initNavigation() {
        ImmersiveUtil.initNavigation(activity)
    }
}
