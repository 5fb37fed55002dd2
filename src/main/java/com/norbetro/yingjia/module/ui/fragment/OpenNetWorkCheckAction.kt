/*
 * Callback that starts the network check page from the home fragment through IntentBuilder, adding
 * no extras.
 */
package com.norbetro.yingjia.module.ui.fragment

import com.welsalia.base.util.IntentBuilder

class OpenNetWorkCheckAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        IntentBuilder(fragment).apply {
            ktxStartActivity(
                cls = NetWorkCheckFragment::class.java
            )
        }
    }
}
