/*
 * Configures a CommonBindDialog with the dialog_unlock layout and a 0.9 width scale, and sets
 * UnlockDialogBinder as its action so the same type and fragment reach the buttons.
 */
package com.norbetro.yingjia.module.ui.fragment

import com.rainy.dialog.CommonBindDialog
import com.norbetro.yingjia.R

class UnlockDialogConfigurer(private val type: Int, private val fragment: HomeFragment) : (CommonBindDialog) -> Unit {

    override fun invoke(dialog: CommonBindDialog) {
        dialog.apply {
            layoutId = R.layout.dialog_unlock
            setWidthScale(0.9f)
            action = UnlockDialogBinder(type, fragment)
        }
    }
}
