/*
 * Callback that starts the performance check page from the home fragment through IntentBuilder,
 * adding no extras.
 */
package com.norbetro.yingjia.module.ui.fragment

import com.welsalia.base.util.IntentBuilder

class OpenPerformanceCheckAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        IntentBuilder(fragment).apply {
            ktxStartActivity(
                cls = PerformanceCheckFragment::class.java
            )
        }
    }
}
