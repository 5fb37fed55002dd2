/*
 * List fragment base that applies ImmersiveUtil navigation-bar setup once the activity is created.
 * onActivityCreated is final, so subclasses cannot replace it.
 */
package com.norbetro.yingjia.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import immersive.ImmersiveUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initNavigation()
    }

    private fun initNavigation() {
        ImmersiveUtil.initNavigation(activity)
    }
}
