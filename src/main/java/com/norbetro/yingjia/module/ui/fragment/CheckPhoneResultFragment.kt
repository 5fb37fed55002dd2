/*
 * Shows the phone-check result screen and publishes its state to AdEventBus. Koin builds the view
 * model from the fragment's arguments, and the layout receives both the fragment and the view
 * model. After binding, the fragment may show an interstitial ad. It then writes flags, the view
 * model's randomNumber and score, and ad keys to the shared AdEventBus LiveData.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import com.welsalia.common.topon.InterstitialAdHelper
import com.norbetro.yingjia.databinding.FragmentCheckPhoneResultBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.CheckPhoneResultViewModel
import com.norbetro.yingjia.util.AdCloseListener
import event.AdEventBus
import immersive.ImmersiveUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CheckPhoneResultFragment :
    MYBaseFragment<FragmentCheckPhoneResultBinding, CheckPhoneResultViewModel>() {


    /**
     * 参数
     */
    override val viewModel: CheckPhoneResultViewModel by viewModel { parametersOf(arguments) }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //隐藏状态栏和导航栏
        ImmersiveUtil.setImmersive(requireActivity())
        ImmersiveUtil.setStatusBarTextDark(requireActivity())

        binding.page = this@CheckPhoneResultFragment
        binding.viewModel = viewModel
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner as in
        // CheckPhoneFragment.
        binding.lifecycleOwner = this
        // The test is against true, so a null isPerformance counts as off and the ad is still
        // shown.
        if (viewModel.isPerformance.value != true) {
            val activity = requireActivity()
            InterstitialAdHelper.show(
                InterstitialAdHelper(activity, "ad_inter_check_phone_result"),
                AdCloseListener(null)
            )
        }
        //非性能模式下，开启插屏广告
        AdEventBus.simReady.value = true
        AdEventBus.adPauseFlag.value = true
        // LiveData setValue delivers each value to active observers at once, so this key reaches
        // them before it is replaced below.
        AdEventBus.pendingAdKey.value = "ad_inter_home_check_phone"
        // Both values are copied as they are, so a null randomNumber or score is published as
        // null.
        AdEventBus.signalValue.value = viewModel.randomNumber.value
        AdEventBus.signalTier.value = viewModel.score.value
        // This is the value pendingAdKey keeps after this method returns.
        AdEventBus.pendingAdKey.value = "ad_inter_home_finish"


    }

    override fun isImmersive(): Boolean = false
}
