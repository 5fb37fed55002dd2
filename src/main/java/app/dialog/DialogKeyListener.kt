/*
 * Key listener for a dialog that checks for a back-key release but never consumes a key, always
 * returning false so the dialog's own key handling still runs.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.rainy.dialog.buttom.BaseBottomSheetDialog

/**
 * BaseBottomSheetDialog 的按键监听，始终不消费按键事件。
 */
class DialogKeyListener(
    val bottomSheetDialog: BaseBottomSheetDialog
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
            // 返回键抬起：不做额外处理
        }
        return false
    }
}
