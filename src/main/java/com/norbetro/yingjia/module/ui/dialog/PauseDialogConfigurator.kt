package com.norbetro.yingjia.module.ui.dialog

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.yingjia.R
import com.norbetro.yingjia.module.ui.fragment.HomeFragment

class PauseDialogConfigurator(
    private val cancel: HomeFragment.HomeFragmentCancelAction,
    private val confirm: () -> Unit
) : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.OooOo0 = R.layout.dialog_pause
        dialog.OooOO0O(Gravity.CENTER)
        // cancel is handed on as a plain () -> Unit, so HomeFragmentCancelAction must be usable as
        // that function type.
        dialog.OooOo00 = PauseDialogBinder(cancel, confirm)
        dialog.OooOO0o(0.85f)
        dialog.OooO(false)
        dialog.OooO0oo(false)
    }
}
