package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norbetro.yingjia.databinding.FragmentMineBinding
import com.welsalia.base.arch.BaseFragment

/**
 * The mine tab: the layout fragment_mine bound to the subclass's view model.
 */
abstract class AhzyMineFragment : BaseFragment() {

    abstract val viewModel: AhzyMineViewModel

    lateinit var mBinding: FragmentMineBinding

    /** A text view for the texts the page adds, such as the update notes. */
    abstract fun createTextView(): TextView

    override fun hasToolbar(): Boolean = false

    fun requireBinding(): ViewBinding = mBinding

    fun requireViewModel(): AhzyMineViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMineBinding.inflate(inflater, container, false)
        return mBinding.root
    }
}
