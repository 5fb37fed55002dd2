/*
 * Base activity for screens built on a view binding and a view model. onCreate runs the base setup
 * first and then applies immersive status-bar and navigation-bar styling through ImmersiveUtil.
 * onCreate, onResume and onPause are final, so per-screen setup cannot be placed in those methods.
 */
package com.norbetro.yingjia.module.base

import app.ad.AdHelper
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.common.PageState
import immersive.ImmersiveUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMActivity<VB, VM>(),
    AdHelper {

    init {
        val state = PageState.FOREGROUND
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        initNavigation()
    }

    private fun initStatusBar() {
        ImmersiveUtil.initStatusBar(this)
    }

    private fun initNavigation() {
        ImmersiveUtil.initNavigation(this)
    }

    final override fun onResume() {
        super.onResume()
        val state = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        val state = PageState.FOREGROUND
    }
}
