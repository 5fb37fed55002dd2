package com.rainy.dialog.buttom

import android.view.Gravity
import com.rainy.dialog.BaseDialog

/** A dialog across the bottom of the screen. */
open class BaseBottomSheetDialog : BaseDialog() {
    init {
        setGravity(Gravity.BOTTOM)
        setWidthScale(1f)
    }
}
