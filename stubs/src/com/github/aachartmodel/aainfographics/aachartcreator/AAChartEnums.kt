// Stand-in for AAChartCore-Kotlin, a chart renderer that is not rebuilt here (not served): it keeps
// the model it is given and draws no chart.
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType { Line }

enum class AAChartAnimationType { EaseOutQuart }

enum class AAChartSymbolType { Circle }

enum class AAChartSymbolStyleType { InnerBlank }
