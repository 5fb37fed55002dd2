/*
 * Dialog key listener that returns true for every key, back included, so the dialog consumes all
 * key presses.
 */
package com.norbetro.yingjia.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(val fragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            //返回键响应实现的地方
            return true
        }
        return true
    }
}
