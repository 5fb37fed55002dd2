/*
 * Hosts a data-bound screen backed by a GrayViewModel from Koin. When the activity is created it
 * turns on immersive mode with dark status-bar text and gives the layout the fragment and the view
 * model.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import com.norbetro.yingjia.databinding.FragmentGrayBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.GrayViewModel
import immersive.ImmersiveUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class GrayFragment :
    MYBaseFragment<FragmentGrayBinding, GrayViewModel>() {

    override val viewModel: GrayViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //隐藏状态栏和导航栏
        ImmersiveUtil.setImmersive(requireActivity())
        ImmersiveUtil.setStatusBarTextDark(requireActivity())
        // The fragment itself is the owner, so bound LiveData is observed for the fragment's whole
        // lifecycle rather than only while its view exists.
        binding.lifecycleOwner = this@GrayFragment
        binding.page = this@GrayFragment
        binding.viewModel=viewModel

    }

    override fun isImmersive(): Boolean = false
}
