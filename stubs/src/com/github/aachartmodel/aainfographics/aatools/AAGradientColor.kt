// Stand-in for AAChartCore-Kotlin, a chart renderer that is not rebuilt here (not served): it keeps
// the model it is given and draws no chart.
package com.github.aachartmodel.aainfographics.aatools

enum class AALinearGradientDirection { ToTopRight }

object AAGradientColor {
    /** A linear gradient from [startColor] to [endColor] in [direction]. */
    fun linearGradient(direction: AALinearGradientDirection, startColor: String, endColor: String): Map<String, Any> =
        mapOf("direction" to direction, "stops" to listOf(startColor, endColor))
}
