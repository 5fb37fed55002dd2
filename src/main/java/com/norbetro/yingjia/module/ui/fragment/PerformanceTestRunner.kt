/*
 * Animates five scores in turn, raising each progress bar from 0 to its target in max with an 80
 * ms pause per step. It then shows the integer average, saves it in the LitePal row with id 21,
 * and sets the row with id 15 to 1. Views are touched, so execute must run in a main-thread
 * coroutine.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.widget.ProgressBar
import android.widget.TextView
import com.norbetro.yingjia.data.bean.ResultDataBean
import kotlinx.coroutines.delay
import org.litepal.LitePal

class PerformanceTestRunner(
    private val fragment: PerformanceCheckFragment,
    private val max: MutableList<Int>,
    private val pblist: MutableList<ProgressBar>,
    private val textlist: MutableList<TextView>
) {
    suspend fun execute() {
        fragment.binding.testing.text = "测评中..."
        fragment.viewModel.done.value = true

        for (i in 0..4) {
            for (j in 0..max[i]) {
                fragment.viewModel.scores[i] = j
                pblist[i].progress = fragment.viewModel.scores[i]
                delay(80)
            }
            textlist[i].text = max[i].toString() // 将得分显示到 textView 控件中
        }

        var averageScore = 0
        (0..4).forEach {
            averageScore += max[it]
        }
        // This is integer division: targets 81, 90, 77, 85 and 70 sum to 403 and give 80.
        averageScore /= 5

        fragment.binding.testing.text = "${averageScore}分"
        fragment.viewModel.running.value = true
        fragment.viewModel.done.value = false

        val result = LitePal.where("id = 15").findFirst(ResultDataBean::class.java)
        result.result = 1
        result.save()
        val averageRow = LitePal.where("id = 21").findFirst(ResultDataBean::class.java)
        averageRow.result = averageScore
        averageRow.save()
    }
}
