// Stand-in for AAChartCore-Kotlin, a chart renderer that is not rebuilt here (not served): it keeps
// the model it is given and draws no chart.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context

/**
 * What a chart shows: its series. The settings of how it looks are taken and, as nothing draws
 * here, not kept.
 */
class AAChartModel private constructor(val series: Array<AASeriesElement>) {

    fun categories(categories: Array<String>) = this
    fun animationType(type: AAChartAnimationType) = this
    fun markerRadius(radius: Float) = this
    fun markerSymbol(symbol: AAChartSymbolType) = this
    fun markerSymbolStyle(style: AAChartSymbolStyleType) = this

    class Builder(val context: Context) {
        private var series: Array<AASeriesElement> = emptyArray()

        fun setChartType(type: AAChartType) = this
        fun setBackgroundColor(color: String) = this
        fun setDataLabelsEnabled(enabled: Boolean) = this
        fun setYAxisGridLineWidth(width: Float) = this
        fun setYAxisTitle(title: String) = this
        fun setLegendEnabled(enabled: Boolean) = this
        fun setGradientColorEnable(enabled: Boolean) = this
        fun setTouchEventEnabled(enabled: Boolean) = this
        fun setTooltipValueSuffix(suffix: String) = this
        fun setSeries(vararg elements: AASeriesElement) = apply { series = arrayOf(*elements) }
        fun setColorsTheme(colors: Array<String>) = this
        fun build() = AAChartModel(series)
    }
}
