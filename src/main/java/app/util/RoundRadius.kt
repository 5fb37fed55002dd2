package app.util

import android.content.res.Resources

/**
 * Converts dp to pixels with the display's density.
 */
object RoundRadius {
    @JvmStatic
    fun toPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp(value: Float): Float = toPx(value)
}
