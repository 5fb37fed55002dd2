/*
 * Runs the supplied cancel callback on click, then dismisses the dialog if one was given.
 */
package com.norbetro.yingjia.module.ui.dialog

import android.app.Dialog
import android.view.View

class CancelClickListener(private val cancelCallback: () -> Unit, private val dialog: Dialog?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        cancelCallback()
        dialog?.dismiss()
    }
}
