package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView

import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentPerformanceCheckBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.PerformanceViewModel

import com.welsalia.base.util.OooO0o_2

import helper.ActivityHelper
import org.koin.android.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import params.ArgumentParameters
import toast.ToastHelper

class PerformanceCheckFragment : MYBaseFragment<FragmentPerformanceCheckBinding, PerformanceViewModel>() {

    override fun isCheckEnabled() = false

    private val viewModel by viewModel<PerformanceViewModel>(parameters = { ArgumentParameters.of(arguments) })

    override fun getViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setupWindow(requireActivity())
        ActivityHelper.setupStatusBar(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        // Row 15 gates the whole setup: only result 1 fills in the bars and texts, otherwise
        // running keeps its value.
        val resultParam = LitePal.where("id=15").findFirst(ResultDataBean::class.java)
        if (null != resultParam && resultParam.result == 1) {
            viewModel.running.value = true

            val barList: MutableList<ProgressBar> = ArrayList()
            barList.add(mViewBinding.progressBar1)
            barList.add(mViewBinding.progressBar2)
            barList.add(mViewBinding.progressBar3)
            barList.add(mViewBinding.progressBar4)
            barList.add(mViewBinding.progressBar5)

            val textDetailList: MutableList<TextView> = ArrayList()
            textDetailList.add(mViewBinding.text1)
            textDetailList.add(mViewBinding.text2)
            textDetailList.add(mViewBinding.text3)
            textDetailList.add(mViewBinding.text4)
            textDetailList.add(mViewBinding.text5)

            mViewBinding.testing.text =
                ((LitePal.where("id=21").findFirst(ResultDataBean::class.java)
                    .result)).toString()

            mViewBinding.check.setOnClickListener(
                NoopClickListener()
            )

            // Rows 16 to 20 map to bars and texts 0 to 4, e.g. i = 1 reads id 16 into
            // progressBar1.
            for (i in 1..5) {
                viewModel.scores[i - 1] =
                    LitePal.where("id=" + (i + 15)).findFirst(ResultDataBean::class.java).result
                barList[i - 1].progress = ((viewModel.scores[i - 1]) as Int)
                textDetailList[i - 1].text = ((viewModel.scores[i - 1]) as Int).toString()
            }
        }
    }

    /**
     * Paths that open the test page return early, so the toast shows only when the check is
     * blocked.
     */
    fun startPerformanceCheck(type: Int) {

        // 1.是否已检测
        val msg = if (viewModel.running.value != false) {
            if (viewModel.done.value != true) {
                // 3.是否已解锁
                val unlock = LitePal.where("id = 22").findFirst(ResultDataBean::class.java).result
                // Row 22 holds the unlock flag; 0 means the page still needs the reward ad.
                if (unlock == 0) {
                    runWithReward("ad_reward_single") {
                        val starter = OooO0o_2(this@PerformanceCheckFragment)
                        starter.OooO0O0("type", type)
                        OooO0o_2.OooO00o(starter, TestPageFragment::class.java)
                    }
                    // The flag is set to 1 here, outside the reward callback, so later calls open
                    // the page directly.
                    val resultBean =
                        LitePal.where("id = 22").findFirst(ResultDataBean::class.java)
                    resultBean.result = 1
                    resultBean.save()
                } else {
                    val starter = OooO0o_2(this@PerformanceCheckFragment)
                    starter.OooO0O0("type", type)
                    OooO0o_2.OooO00o(starter, TestPageFragment::class.java)
                }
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
