/*
 * Runs the home screen. On creation it requests the "ad_inter_home" interstitial, shows a dialog
 * unless stored record 15 holds 1, and shows or hides a permission prompt depending on
 * READ_PHONE_STATE. On each resume it copies SIM signal state from AdEventBus into the view model.
 * When a paused ad is pending, it shows that ad and clears the pause flag once the ad closes. The
 * layout receives this fragment as page, so it can call showRewardAdOrPerformanceCheck.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.util.FeatureFlag
import com.rainy.dialog.DialogFactory
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentHomeBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.dialog.PauseDialogConfigurator
import com.norbetro.yingjia.module.ui.vm.HomeViewModel
import com.norbetro.yingjia.util.AdCloseListener
import permissions.PermissionChecker
import immersive.ImmersiveUtil
import event.AdEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private val viewModelLazy = viewModel<HomeViewModel>()

    companion object {
        // The prompt stays visible until every permission in this list is granted.
        val requiredPermissions = listOf(Manifest.permission.READ_PHONE_STATE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.applyImmersive(requireActivity())
        ImmersiveUtil.applyLightStatusBar(activity)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        // The callback is empty, so nothing runs after the ad.
        runWithAd("ad_inter_home") {}

        // Show the dialog unless record 15 is marked as 1
        val headBean = LitePal.where("id = 15").findFirst(ResultDataBean::class.java)
        // A missing record 15 also shows the dialog, because null != 1.
        if (headBean?.result != 1) {
            DialogFactory.create(HomeDialogBinder(this@HomeFragment)).showInFragment(this@HomeFragment)
        }

        // If granted, network info is refreshed right away; otherwise the getPermission view is
        // shown and no refresh runs here.
        if (PermissionChecker.isGrantedAll(requireContext(), requiredPermissions)) {
            binding.getPermission.visibility = View.GONE
            viewModel.refreshNetworkInfo()

        } else {
            binding.getPermission.visibility = View.VISIBLE
        }

    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override val viewModel: HomeViewModel
        get() = viewModelLazy.value


    fun showRewardAdOrPerformanceCheck() {

        // With the flag on, the unlock dialog is shown in the host activity; with it off, the
        // performance check page opens directly.
        if (FeatureFlag.isEnabled("ad_reward_test")) {
            DialogFactory.create(UnlockDialogConfigurer(0, this)).showInActivity(requireActivity())
        } else {

            IntentBuilder.startFragment(IntentBuilder(this), PerformanceCheckFragment::class.java)
        }
    }

    override fun onResume() {
        super.onResume()


        // Signal values are copied only when simReady is true; otherwise the view model keeps its
        // previous signal state.
        if (AdEventBus.simReady.value == true) {
            viewModel.signalValue.value = AdEventBus.signalValue.value
            viewModel.signalTier.value = AdEventBus.signalTier.value
            viewModel.isSimReady.value = true
        }


        if (AdEventBus.adPauseFlag.value == true) {
            // The pause dialog appears only for this key, and its second callback goes down the
            // same reward-or-check path as the layout. The interstitial below is shown for any
            // pending key.
            if (AdEventBus.pendingAdKey.value == "ad_inter_home_pause") {
                DialogFactory.create(PauseDialogConfigurator(
                    {},
                    { showRewardAdOrPerformanceCheck() }
                )).showInFragment(this)
            }

            // pendingAdKey must be non-null whenever adPauseFlag is true, or the !! throws. Each
            // resume repeats this block until the ad closes, and clearing the flag in the close
            // listener stops later resumes from showing it again.
            InterstitialAdHelper.show(
                InterstitialAdHelper(requireActivity(), AdEventBus.pendingAdKey.value!!),
                AdCloseListener {
                    AdEventBus.adPauseFlag.value = false
                }
            )


        }

    }
}
