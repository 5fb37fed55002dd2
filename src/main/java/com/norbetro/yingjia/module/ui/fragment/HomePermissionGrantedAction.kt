/*
 * Callback that hides the home fragment's permission button and asks its view model to refresh
 * network info.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.view.View

class HomePermissionGrantedAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.getPermission.visibility = View.GONE
        fragment.viewModel.refreshNetworkInfo()
    }
}
