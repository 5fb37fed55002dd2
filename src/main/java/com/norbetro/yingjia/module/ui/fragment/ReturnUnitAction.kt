/*
 * Another shared no-argument function object whose invocation does nothing.
 */
package com.norbetro.yingjia.module.ui.fragment

object ReturnUnitAction : (() -> Unit) {
    override fun invoke() {
    }
}
