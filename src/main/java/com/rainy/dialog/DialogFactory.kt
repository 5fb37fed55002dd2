package com.rainy.dialog

object DialogFactory {
    /** A dialog set up by [config]; show it with showInFragment or showInActivity. */
    fun create(config: (CommonBindDialog) -> Unit): CommonBindDialog = CommonBindDialog().also(config)
}
