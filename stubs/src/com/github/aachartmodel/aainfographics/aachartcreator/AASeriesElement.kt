// Stand-in for AAChartCore-Kotlin, a chart renderer that is not rebuilt here (not served): it keeps
// the model it is given and draws no chart.
package com.github.aachartmodel.aainfographics.aachartcreator

/** One line of a chart: its values; the settings of how it looks are not kept. */
class AASeriesElement {
    var data: Array<Any> = emptyArray()
        private set

    fun name(name: String) = this
    fun fillColor(fillColor: Any) = this
    fun lineWidth(lineWidth: Number) = this
    fun data(data: Array<Any>) = apply { this.data = data }
}
