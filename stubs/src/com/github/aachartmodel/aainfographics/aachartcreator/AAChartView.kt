// Stand-in for AAChartCore-Kotlin, a chart renderer that is not rebuilt here (not served): it keeps
// the model it is given and draws no chart.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The model last drawn. */
    var chartModel: AAChartModel? = null
        private set

    fun aa_drawChartWithChartModel(model: AAChartModel) {
        chartModel = model
        invalidate()
    }
}
