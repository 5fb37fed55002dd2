/*
 * Hosts the inherited mine screen and wires it to a Koin-provided MineViewModel. After the base
 * setup, it applies immersive status-bar and dialog-size tweaks, then hands itself and the view
 * model to the data binding.
 */
package com.norbetro.yingjia.module.mine

import android.os.Bundle
import android.widget.TextView
import com.welsalia.common.module.mine.AhzyMineFragment
import com.norbetro.yingjia.databinding.FragmentMineBinding
import immersive.ImmersiveUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    override val viewModel by viewModel<MineViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.onceMainStatusBar(requireActivity())
        ImmersiveUtil.onceRevisPadAlertDialogSize(requireActivity())

        // Binding to the view's lifecycle lets LiveData-backed bindings stop updating once the
        // view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.page = this
        mBinding.viewModel = viewModel
    }

    /**
     * Builds a plain TextView from the attached fragment's context; requireContext throws if the
     * fragment is detached.
     */
    override fun createTextView(): TextView {
        return TextView(requireContext())
    }
}
