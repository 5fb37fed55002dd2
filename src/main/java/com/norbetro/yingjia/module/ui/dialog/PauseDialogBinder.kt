/*
 * Wires a pause dialog's binding to the two callbacks: its cancel and confirm click handlers each
 * run their callback and then dismiss the given dialog.
 */
package com.norbetro.yingjia.module.ui.dialog

import android.app.Dialog
import com.norbetro.yingjia.databinding.DialogPauseBinding

class PauseDialogBinder(
    private val cancel: () -> Unit,
    private val confirm: () -> Unit
) : Function2<DialogPauseBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogPauseBinding, dialog: Dialog?) {
        binding.setOnClickCancel(CancelClickListener(cancel, dialog))
        binding.setOnClickConfirm(ConfirmClickListener(confirm, dialog))
    }
}
