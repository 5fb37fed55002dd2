/*
 * Wires the testing dialog's buttons. Cancel gets DialogCloseListener with the dialog and 1, and
 * confirm gets DismissDialogClickListener with the home fragment and the dialog.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Dialog

import com.welsalia.base.arch.DialogCloseListener
import com.norbetro.yingjia.databinding.DialogTestingBinding

class TestingDialogBinder(private val fragment: HomeFragment) : (DialogTestingBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogTestingBinding, dialog: Dialog) {
        binding.buttonCancel.setOnClickListener(DialogCloseListener(dialog, 1))
        binding.buttonConfirm.setOnClickListener(DismissDialogClickListener(fragment, dialog))
    }
}
