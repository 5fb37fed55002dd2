/*
 * Hosts the multi-point test entry screen: once the activity exists, it makes the status bar
 * translucent with dark text and binds itself and its Koin view model to the layout.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import com.norbetro.yingjia.databinding.FragmentMultiPointBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.MultiPointViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import immersive.ImmersiveUtil

class MultiPointFragment : MYBaseFragment<FragmentMultiPointBinding, MultiPointViewModel>() {
    override fun isSwipeBackEnabled(): Boolean = false
    private val multiPointViewModel by viewModel<MultiPointViewModel>()

    override val viewModel: MultiPointViewModel get() = multiPointViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTranslucentStatusBar(requireActivity())
        ImmersiveUtil.setStatusBarTextDark(requireActivity())
        // The fragment itself, not viewLifecycleOwner, is the binding's lifecycle owner, so
        // LiveData observation follows the fragment's lifecycle.
        binding.setLifecycleOwner(this)
        binding.setPage(this)
        binding.viewModel = multiPointViewModel
    }
}
