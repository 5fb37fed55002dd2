/*
 * Shows stored performance-check results and decides whether a new check may start. When the
 * activity is created it reads ResultDataBean rows from LitePal by id. Row 15 decides whether
 * anything is loaded, row 21 fills the testing text, and rows 16 to 20 feed the five scores, bars
 * and labels. startPerformanceCheck then uses the view model's running and done flags and row 22
 * to open TestPageFragment, possibly after a reward ad, or else to show a toast.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView

import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentPerformanceCheckBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.PerformanceViewModel

import com.welsalia.base.util.IntentBuilder

import immersive.ImmersiveUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import org.koin.core.parameter.parametersOf
import toast.ToastHelper
import view.listener.NoOpClickListener

class PerformanceCheckFragment : MYBaseFragment<FragmentPerformanceCheckBinding, PerformanceViewModel>() {

    override fun isCheckEnabled() = false

    /**
     * Koin builds the view model with this fragment's arguments bundle as its parameter.
     */
    override val viewModel by viewModel<PerformanceViewModel>(parameters = { parametersOf(arguments) })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setupWindow(requireActivity())
        ImmersiveUtil.setupStatusBar(requireActivity())
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        val resultParam = LitePal.where("id=15").findFirst(ResultDataBean::class.java)
        // A missing row 15, or a result other than 1, leaves running untouched and skips all
        // loading below.
        if (null != resultParam && resultParam.result == 1) {
            viewModel.running.value = true

            val barList: MutableList<ProgressBar> = ArrayList()
            barList.add(binding.progressBar1)
            barList.add(binding.progressBar2)
            barList.add(binding.progressBar3)
            barList.add(binding.progressBar4)
            barList.add(binding.progressBar5)

            val textDetailList: MutableList<TextView> = ArrayList()
            textDetailList.add(binding.text1)
            textDetailList.add(binding.text2)
            textDetailList.add(binding.text3)
            textDetailList.add(binding.text4)
            textDetailList.add(binding.text5)

            binding.testing.text =
                ((LitePal.where("id=21").findFirst(ResultDataBean::class.java)
                    .result)).toString()

            binding.check.setOnClickListener(
                NoOpClickListener()
            )

            // Index i - 1 ties each row to a score, bar and label. For example, i = 3 reads id 18
            // into scores[2], progressBar3 and text3, so scores needs at least five slots.
            for (i in 1..5) {
                viewModel.scores[i - 1] =
                    LitePal.where("id=" + (i + 15)).findFirst(ResultDataBean::class.java).result
                barList[i - 1].progress = viewModel.scores[i - 1]
                textDetailList[i - 1].text = viewModel.scores[i - 1].toString()
            }
        }
    }

    /**
     * There are three outcomes. If running is false it shows the first toast. If running is true
     * or null and done is true it shows the second toast. Otherwise it starts TestPageFragment
     * with type and returns early.
     */
    fun startPerformanceCheck(type: Int) {

        // 1.是否已检测
        val msg = if (viewModel.running.value != false) {
            if (viewModel.done.value != true) {
                // 3.是否已解锁
                val unlock = LitePal.where("id = 22").findFirst(ResultDataBean::class.java).result
                if (unlock == 0) {
                    // Row 22 is saved as 1 right after runWithReward is called, not inside its
                    // callback, so later calls take the else branch and open the page directly.
                    runWithReward("ad_reward_single") {
                        val starter = IntentBuilder(this@PerformanceCheckFragment)
                        starter.put("type", type)
                        IntentBuilder.startFragment(starter, TestPageFragment::class.java)
                    }
                    val resultBean =
                        LitePal.where("id = 22").findFirst(ResultDataBean::class.java)
                    resultBean.result = 1
                    resultBean.save()
                } else {
                    val starter = IntentBuilder(this@PerformanceCheckFragment)
                    starter.put("type", type)
                    IntentBuilder.startFragment(starter, TestPageFragment::class.java)
                }
                // Returning here means a started check never reaches the toast.
                return
            } else {
                "正在检测中，请稍后"
            }
        } else {
            "检测尚未完成，请耐心等待"
        }
        ToastHelper.show(this, msg)
    }
}
