package com.norbetro.yingjia.module.ui.fragment

import com.rainy.dialog.CommonBindDialog
import com.norbetro.yingjia.R

class HomeDialogBinder(private val fragment: HomeFragment) : (CommonBindDialog) -> Unit {
    /**
     * Uses the testing layout at width scale 0.9, with TestingDialogBinder binding its views.
     */
    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_testing
        dialog.setWidthScale(0.9f)
        dialog.action = TestingDialogBinder(fragment)
    }
}
