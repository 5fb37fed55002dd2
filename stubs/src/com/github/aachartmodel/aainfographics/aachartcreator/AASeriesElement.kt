// Stand-in for AAChartCore-Kotlin, a chart renderer that is not rebuilt here (not served): it keeps
// the model it is given and draws no chart.
package com.github.aachartmodel.aainfographics.aachartcreator

/** One line of a chart: its name, fill, width and values. */
class AASeriesElement {
    var name: String? = null
        private set
    var fillColor: Any? = null
        private set
    var lineWidth: Number? = null
        private set
    var data: Array<Any> = emptyArray()
        private set

    fun name(name: String) = apply { this.name = name }
    fun fillColor(fillColor: Any) = apply { this.fillColor = fillColor }
    fun lineWidth(lineWidth: Number) = apply { this.lineWidth = lineWidth }
    fun data(data: Array<Any>) = apply { this.data = data }
}
