package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import android.os.Handler
import com.norbetro.yingjia.databinding.FragmentNetworkCheckBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.NetWorkCheckViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.ImmersiveUtil

class NetWorkCheckFragment : MYBaseFragment<FragmentNetworkCheckBinding, NetWorkCheckViewModel>() {
    override val isSwipeBackEnabled: Boolean get() = false
    private val netWorkCheckViewModel by viewModel<NetWorkCheckViewModel>()

    override fun getViewModel(): NetWorkCheckViewModel = netWorkCheckViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTranslucentStatusBar(requireActivity())
        // Light status bar text here, unlike the dark text set by the multi-point screens.
        ImmersiveUtil.setStatusBarTextLight(requireActivity())

        mBinding.page = this
        mBinding.viewModel = getViewModel()
        // viewLifecycleOwner stops the binding's observation when the view is destroyed, even if
        // this fragment instance survives.
        mBinding.lifecycleOwner = viewLifecycleOwner
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * A Handler built without a Looper binds to the Looper of the thread constructing this
     * fragment.
     */
    private val handler = Handler()
}
