package com.norbetro.yingjia.module.ui.fragment

/** Callback that does nothing. */
object NoOpCallback : () -> Unit {
    /**
     * A single shared stateless instance; calling it has no effect.
     */
    override fun invoke() {
    }
}
