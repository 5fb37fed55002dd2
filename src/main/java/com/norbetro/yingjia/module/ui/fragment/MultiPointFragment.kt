package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import com.norbetro.yingjia.databinding.FragmentMultiPointBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.MultiPointViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.ImmersiveUtil

class MultiPointFragment : MYBaseFragment<FragmentMultiPointBinding, MultiPointViewModel>() {
    override val isSwipeBackEnabled: Boolean get() = false
    private val multiPointViewModel by viewModel<MultiPointViewModel>()

    override fun getViewModel(): MultiPointViewModel = multiPointViewModel

    /**
     * Sets a translucent status bar with dark text, then gives the layout this fragment as page
     * and the view model, with the fragment as lifecycle owner for bound data.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTranslucentStatusBar(requireActivity())
        ImmersiveUtil.setStatusBarTextDark(requireActivity())
        (mBinding as FragmentMultiPointBinding).setLifecycleOwner(this)
        (mBinding as FragmentMultiPointBinding).setPage(this)
        (mBinding as FragmentMultiPointBinding).viewModel = multiPointViewModel
    }
}
