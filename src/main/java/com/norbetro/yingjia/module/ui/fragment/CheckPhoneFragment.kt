/*
 * Shows a data-bound phone-check screen whose layout receives this fragment and a
 * CheckPhoneViewModel supplied by Koin. When the activity is created it turns on immersive mode
 * with dark status-bar text, ties the binding to the view lifecycle and clears the top-bar title.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import com.norbetro.yingjia.databinding.FragmentCheckPhoneBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import immersive.ImmersiveUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPhoneFragment :
    MYBaseFragment<FragmentCheckPhoneBinding, CheckPhoneViewModel>() {
    override val viewModel: CheckPhoneViewModel by viewModel()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //隐藏状态栏和导航栏
        ImmersiveUtil.setImmersive(requireActivity())
        ImmersiveUtil.setStatusBarTextDark(requireActivity())
        binding.viewModel=viewModel
        binding.page = this@CheckPhoneFragment
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen resets phoneStep to whatever
        // pageNumber currently holds.
        viewModel.phoneStep.value = viewModel.pageNumber.value
    }

    override fun isImmersive(): Boolean = false
}
