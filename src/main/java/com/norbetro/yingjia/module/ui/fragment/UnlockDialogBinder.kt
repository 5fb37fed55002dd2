/*
 * Wires the unlock dialog's buttons. Cancel gets DialogCloseListener with the dialog and 1, and
 * confirm gets RewardAdClickListener carrying the dialog, the type given at construction and the
 * home fragment.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Dialog

import com.norbetro.yingjia.databinding.DialogUnlockBinding
import com.welsalia.base.arch.DialogCloseListener

class UnlockDialogBinder(private val type: Int, private val fragment: HomeFragment) : (DialogUnlockBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogUnlockBinding, dialog: Dialog) {
        binding.buttonCancel.setOnClickListener(DialogCloseListener(dialog, 1))
        binding.buttonConfirm.setOnClickListener(RewardAdClickListener(dialog, type, fragment))
    }
}
