/*
 * Shows a test page whose view model is built from the fragment's arguments, and binds both the
 * view model and the fragment to the layout. On creation it sets the status bar text color and
 * full screen, and flips the one flag chosen by the view model's type. It then copies the results
 * stored in database rows 16 to 20 into the first five score slots.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentTestPageBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.view.TestPageViewModel
import immersive.ImmersiveUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal

class TestPageFragment : MYBaseFragment<FragmentTestPageBinding, TestPageViewModel>() {

    /**
     * The arguments bundle is handed to the view model's constructor when the view model is
     * created.
     */
    override val viewModel by viewModel<TestPageViewModel> { parametersOf(arguments) }


    // 切换对应类型的开关状态
    fun updateSwitch(type: Int) {
        // Each branch flips one Boolean live data and needs it to be non-null. Any other type
        // changes nothing. Example: type 3 while isTesting is false sets it to true.
        when (type) {
            1 -> {
                viewModel.isLoading.value = !viewModel.isLoading.value!!
            }
            2 -> {
                viewModel.isDone.value = !viewModel.isDone.value!!
            }
            3 -> {
                viewModel.isTesting.value = !viewModel.isTesting.value!!
            }
            4 -> {
                viewModel.isPaused.value = !viewModel.isPaused.value!!
            }
            5 -> {
                viewModel.isShowingResult.value = !viewModel.isShowingResult.value!!
            }
            else -> {
            }
        }
    }

    override fun isLazyLoad(): Boolean {
        return false
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setStatusTextColor(requireActivity())
        ImmersiveUtil.setFullScreen(requireActivity())
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.page = this@TestPageFragment

        topBar?.setTitle("")
        // type must already hold a value. It picks which single flag starts inverted.
        updateSwitch(viewModel.type.value!!)
        val data = viewModel.scores
        for (i in 0 until 5) {
            // Rows are read by id i + 16, so i = 0 reads row 16 and i = 4 reads row 20. Each row
            // must exist, since the found object is used directly.
            val result = LitePal.where("id = ${i + 16}").findFirst(ResultDataBean::class.java).result
            // scores must have at least five slots.
            data[i] = result
        }
    }


}
