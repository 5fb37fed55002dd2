package com.norbetro.yingjia.module.ui.fragment

/** Callback that does nothing. */
object NoOpAction : () -> Unit {
    /**
     * A single shared stateless instance; calling it has no effect.
     */
    override fun invoke() {
    }
}
