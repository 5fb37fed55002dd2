/*
 * Hosts the network check screen: after the activity is created, it makes the status bar
 * translucent with light text and binds itself and its Koin view model to the layout.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import android.os.Handler
import com.norbetro.yingjia.databinding.FragmentNetworkCheckBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.NetWorkCheckViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import immersive.ImmersiveUtil

class NetWorkCheckFragment : MYBaseFragment<FragmentNetworkCheckBinding, NetWorkCheckViewModel>() {
    override fun isSwipeBackEnabled(): Boolean = false
    private val netWorkCheckViewModel by viewModel<NetWorkCheckViewModel>()

    override val viewModel: NetWorkCheckViewModel get() = netWorkCheckViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTranslucentStatusBar(requireActivity())
        ImmersiveUtil.setStatusBarTextLight(requireActivity())

        binding.page = this
        binding.viewModel = viewModel
        // With viewLifecycleOwner, the binding stops observing LiveData once the fragment's view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
}
