/*
 * Shows a rank page whose layout binds to this fragment and to a RankViewModel. saveResultAndClose
 * writes a chosen score into the LitePal ResultDataBean row with id 2, opens BadPointFragment,
 * then closes the hosting activity. The view model is resolved lazily through Koin but is exposed
 * to the base class only as a BaseViewModel.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Activity
import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentRankBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.RankViewModel
import logger.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import immersive.ImmersiveUtil

class RankFragment : MYBaseFragment<FragmentRankBinding, BaseViewModel>() {
    private val viewModelLazy: Lazy<RankViewModel> = viewModel()
    /**
     * BadPointFragment is started before the activity is finished. The finish call runs only if
     * the activity is not already finishing; otherwise the case is just logged.
     */
    fun saveResultAndClose(result: Int) {
        val rankRow = LitePal.where("id = ?", "2").findFirst(ResultDataBean::class.java)
        rankRow.result = result
        rankRow.save() // 保存更新后的数据
        IntentBuilder.startFragment(IntentBuilder(this), BadPointFragment::class.java)
        requireActivity().apply {
            if (!isFinishing) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                AppLogger.instance.log("IntentUtils activity is null or is finishing")
            }
        }
    }



    override val viewModel: BaseViewModel get() = viewModelLazy.value
    override fun hasToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setImmersive(requireActivity()   )
        ImmersiveUtil.setLightStatusBar(requireActivity()   )

        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModelLazy.value

    }
}
