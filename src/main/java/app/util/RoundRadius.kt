package app.util

/**
 * Converts dp to pixels with the display's density.
 */
object RoundRadius {
    @JvmStatic
    fun toPx(dp: Float): Float = CommonUtils.dpToPx(dp).toFloat()

    @JvmStatic
    fun dp(value: Float): Float = toPx(value)
}
