// Stand-in for the wheel picker library (not served here): a date picker layout built on the
// platform's DatePicker.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout

class DateWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        addView(DatePicker(context))
    }
}
