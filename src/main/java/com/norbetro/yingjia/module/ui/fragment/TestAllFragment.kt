/*
 * Runs a sequence of test steps whose position lives in the view model's index LiveData, which
 * starts from the page value passed in through the arguments. recordResult stores each step's
 * score in LitePal and turns the flashlight off. It then either advances index or, after the step
 * with index 7, launches MainActivity and closes this activity.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Activity
import android.os.Bundle
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentTestAllBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.main.MainActivity
import com.norbetro.yingjia.util.FlashlightUtils
import logger.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import immersive.ImmersiveUtil

class TestAllFragment : MYBaseFragment<FragmentTestAllBinding, TestAllViewModel>() {
    val results = mutableListOf(0, 0, 0, 0, 0, 0, 0, 0, 0)
    override val viewModel by viewModel<TestAllViewModel> {
        parametersOf(arguments)
    }
    var firstLoad = true

    /** Whether the flashlight test turned the torch on. */
    var isFlashlightOn = false

    fun recordResult(index: Int, result: Int) {

        // Step rows start at id 7, so index 0 writes row 7 and index 7 writes row 14.
        val stepRow = LitePal.where("id = ?", "${index + 7}").findFirst(ResultDataBean::class.java)
        stepRow.result = result
        stepRow.save() // 保存更新后的数据
        FlashlightUtils.flashOff.invoke(false)
        if (index == 7) {
            MainActivity.MainActivityLauncher.start(this)
            requireActivity().apply {
                if (!isFinishing) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                } else {
                    AppLogger.instance.log("IntentUtils activity is null or is finishing")
                }
            }
        }


        // Only steps before 7 advance; step 7 leaves for MainActivity above instead.
        if (index < 7) {
            incrementCounter()
        }
    }



    // 增加计数器的方法
    fun incrementCounter() {
        // The value stops growing once it passes 7: from 7 it becomes 8, and from 8 it stays 8.
        if (viewModel.index.value!! <= 7) {
            viewModel.index.value = viewModel.index.value!! + 1
        }
    }


    override fun hasToolbar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setImmersive(requireActivity())
        ImmersiveUtil.setDarkStatusBar(requireActivity())
        binding.viewModel = viewModel
        binding.page = this@TestAllFragment
        binding.lifecycleOwner = viewLifecycleOwner
        FlashlightUtils.context = requireContext().applicationContext
        // Both lines assume page already holds a value, since results[0] unwraps it with !!.
        viewModel.index.value = viewModel.page.value
        results[0] = viewModel.page.value!!
    }
}
