/*
 * Runs the wrapped callback when invoked; when the callback is null, invoking does nothing.
 */
package com.norbetro.yingjia.util

class AdCloseAction(private val adClose: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        adClose?.invoke()
    }

}
