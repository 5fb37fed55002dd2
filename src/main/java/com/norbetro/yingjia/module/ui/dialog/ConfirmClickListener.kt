/*
 * Invokes the confirm callback on click, then dismisses the dialog when it is non-null.
 */
package com.norbetro.yingjia.module.ui.dialog

import android.app.Dialog
import android.view.View

class ConfirmClickListener(private val confirmCallback: () -> Unit, private val dialog: Dialog?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        confirmCallback()
        dialog?.dismiss()
    }
}
