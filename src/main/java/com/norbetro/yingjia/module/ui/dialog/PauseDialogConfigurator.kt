/*
 * Sets up a centered pause dialog at 85% of the width whose binding receives the cancel and
 * confirm handlers; back presses and outside taps are disabled, so neither of them closes it.
 */
package com.norbetro.yingjia.module.ui.dialog

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.yingjia.R

class PauseDialogConfigurator(
    private val cancel: () -> Unit,
    private val confirm: () -> Unit
) : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_pause
        dialog.setGravity(Gravity.CENTER)
        dialog.action = PauseDialogBinder(cancel, confirm)
        dialog.setWidthScale(0.85f)
        dialog.setCancelOnBack(false)
        dialog.setCancelOnOutside(false)
    }
}
