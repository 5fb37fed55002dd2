package com.welsalia.base.arch

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog on click: kind 1 dismisses it, any other kind cancels it.
 */
class DialogCloseListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) dialog.dismiss() else dialog.cancel()
    }
}
