/*
 * Displays a battery monitor screen. After setup it draws a line chart whose first point is the
 * view model's current battery level and whose later points are randomly generated declines. It
 * then requests an interstitial ad for the battery placement. The chart model is built by
 * getAaChartModel and rendered on the binding's chartView inside the fragment's lifecycle scope.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.InterstitialAdHelper
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import com.norbetro.yingjia.databinding.FragmentBatteryMonitorBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.BatteryMonitorViewModel
import com.norbetro.yingjia.util.AdCloseListener
import app.util.RoundRadius
import immersive.ImmersiveUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BatterMonitorFragment : MYBaseFragment<FragmentBatteryMonitorBinding, BaseViewModel>() {

    override val viewModel: BatteryMonitorViewModel by viewModel()

    override fun isSwipeBackEnabled(): Boolean = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ImmersiveUtil.setImmersive(requireActivity())
        ImmersiveUtil.setStatusBarStyle(requireActivity())

        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        // Drawing runs in a coroutine after a 100 ms pause; because it is in lifecycleScope, it is
        // cancelled if the fragment is destroyed before then.
        lifecycleScope.launch {
            delay(100)
            binding.chartView.aa_drawChartWithChartModel(getAaChartModel())
        }
        val activity: FragmentActivity = requireActivity()
        InterstitialAdHelper.show(InterstitialAdHelper(activity, "ad_inter_battery"), AdCloseListener(null))
    }

    /**
     * 配置AAchart
     *
     */
    private fun getAaChartModel(): AAChartModel {
        val result: MutableList<Any> = mutableListOf()
        //取出初始电量
        val batteryScaleInt: Int = viewModel.batteryScale.value!!
        result.add(DEFAULT_INDEX, batteryScaleInt)
        //依次生成后续电量：每步按随机幅度递减，最低为0
        for (i in 0 until 11) {
            // Step i lowers the previous point by a random 1 to 3 times i, clamped at 0. For
            // example, from 80, i=0 always repeats 80, i=1 gives 77 to 79, and i=2 then subtracts
            // 2, 4 or 6. A level of 0 stays at 0.
            val drop = (1..3).random() * i
            result.add(
                if ((result[i] as Number).toInt() - drop > 0) (result[i] as Number).toInt() - drop else 0
            )
        }

        val gradientColorDic = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToTopRight,
            "#5b8ff9",
            "#ffffff"
        )

        // Tooltip values get a percent suffix, matching the battery level readings.
        val aaChartModel: AAChartModel = AAChartModel.Builder(requireContext())
            .setChartType(AAChartType.Line)
            .setBackgroundColor("#FFF1F4FB")
            .setDataLabelsEnabled(false)
            .setYAxisGridLineWidth(1f)
            .setYAxisTitle("")
            .setLegendEnabled(false)
            .setGradientColorEnable(true)
            .setTouchEventEnabled(true)
            .setTooltipValueSuffix("%")
            .setSeries(
                AASeriesElement()
                    .name("电量")
                    .fillColor(gradientColorDic)
                    .lineWidth(RoundRadius.toPx(3f))
                    .data(result.toTypedArray())
            )
            .setColorsTheme(arrayOf("#01A984"))
            .build()

        // Twelve category labels match the 12 data points (the start plus 11 generated), with the
        // last label left empty.
        aaChartModel
            .categories(arrayOf("0", "2", "4", "6", "8", "10", "12", "14", "16", "18", "20", ""))
            .animationType(AAChartAnimationType.EaseOutQuart)
            .markerRadius(5f)
            .markerSymbol(AAChartSymbolType.Circle)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
        return aaChartModel
    }

    companion object {
        /**
         * List index at which the starting battery level is inserted, making it the chart's first
         * point.
         */
        const val DEFAULT_INDEX = 0
    }
}
