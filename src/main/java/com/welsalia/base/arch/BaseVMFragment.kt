package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.BindingInflater
import immersive.ImmersiveUtil

/**
 * A page with a binding inflated from its VB type and a view model the subclass provides.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {

    abstract val viewModel: VM

    private var _binding: VB? = null

    /** The page's binding, from onCreateView on. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding is used before onCreateView")

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = BindingInflater.inflate(this, inflater, container) as VB
        _binding = created
        return attachTopBar(created.root)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isImmersive()) {
            ImmersiveUtil.setImmersive(activity)
        }
    }
}
