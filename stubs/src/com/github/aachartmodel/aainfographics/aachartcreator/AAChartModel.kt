// Stand-in for AAChartCore-Kotlin, a chart renderer that is not rebuilt here (not served): it keeps
// the model it is given and draws no chart.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context

/** What a chart shows and how. */
class AAChartModel private constructor(builder: Builder) {
    val chartType = builder.chartType
    val backgroundColor = builder.backgroundColor
    val dataLabelsEnabled = builder.dataLabelsEnabled
    val yAxisGridLineWidth = builder.yAxisGridLineWidth
    val yAxisTitle = builder.yAxisTitle
    val legendEnabled = builder.legendEnabled
    val gradientColorEnable = builder.gradientColorEnable
    val touchEventEnabled = builder.touchEventEnabled
    val tooltipValueSuffix = builder.tooltipValueSuffix
    val series: Array<AASeriesElement> = builder.series
    val colorsTheme: Array<String> = builder.colorsTheme

    var categories: Array<String> = emptyArray()
        private set
    var animationType: AAChartAnimationType? = null
        private set
    var markerRadius: Float = 0f
        private set
    var markerSymbol: AAChartSymbolType? = null
        private set
    var markerSymbolStyle: AAChartSymbolStyleType? = null
        private set

    fun categories(categories: Array<String>) = apply { this.categories = categories }
    fun animationType(type: AAChartAnimationType) = apply { animationType = type }
    fun markerRadius(radius: Float) = apply { markerRadius = radius }
    fun markerSymbol(symbol: AAChartSymbolType) = apply { markerSymbol = symbol }
    fun markerSymbolStyle(style: AAChartSymbolStyleType) = apply { markerSymbolStyle = style }

    class Builder(val context: Context) {
        internal var chartType = AAChartType.Line
        internal var backgroundColor = "#FFFFFFFF"
        internal var dataLabelsEnabled = false
        internal var yAxisGridLineWidth = 0f
        internal var yAxisTitle = ""
        internal var legendEnabled = true
        internal var gradientColorEnable = false
        internal var touchEventEnabled = false
        internal var tooltipValueSuffix = ""
        internal var series: Array<AASeriesElement> = emptyArray()
        internal var colorsTheme: Array<String> = emptyArray()

        fun setChartType(type: AAChartType) = apply { chartType = type }
        fun setBackgroundColor(color: String) = apply { backgroundColor = color }
        fun setDataLabelsEnabled(enabled: Boolean) = apply { dataLabelsEnabled = enabled }
        fun setYAxisGridLineWidth(width: Float) = apply { yAxisGridLineWidth = width }
        fun setYAxisTitle(title: String) = apply { yAxisTitle = title }
        fun setLegendEnabled(enabled: Boolean) = apply { legendEnabled = enabled }
        fun setGradientColorEnable(enabled: Boolean) = apply { gradientColorEnable = enabled }
        fun setTouchEventEnabled(enabled: Boolean) = apply { touchEventEnabled = enabled }
        fun setTooltipValueSuffix(suffix: String) = apply { tooltipValueSuffix = suffix }
        fun setSeries(vararg elements: AASeriesElement) = apply { series = arrayOf(*elements) }
        fun setColorsTheme(colors: Array<String>) = apply { colorsTheme = colors }
        fun build() = AAChartModel(this)
    }
}
