/*
 * Runs a staged detail screen that reveals panels in order, then stores a result and leaves. The
 * layout calls showStep to advance between the show1, show2 and show3 views. saveResultAndFinish
 * writes the result into the ResultDataBean row with id 1 through LitePal, opens RankFragment, and
 * then finishes the host activity.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentGrayDetailBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.GrayDetailViewModel
import androidx.fragment.app.Fragment
import immersive.ImmersiveUtil
import com.welsalia.base.util.IntentBuilder
import logger.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class GrayDetailFragment :
    MYBaseFragment<FragmentGrayDetailBinding, GrayDetailViewModel>() {

    override val viewModel: GrayDetailViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //隐藏状态栏和导航栏
        ImmersiveUtil.setImmersive(requireActivity())
        ImmersiveUtil.setStatusBarTextLight(requireActivity())
        binding.page = this@GrayDetailFragment
        binding.lifecycleOwner = viewLifecycleOwner

    }

    override fun isImmersive(): Boolean = false

    /**
     * Step 1 swaps show1 for show2, and step 2 swaps show2 for show3. Any other value leaves every
     * view as it is.
     */
    fun showStep(step: Int) {
        when (step) {
            1 -> {
                binding.show1.visibility = View.GONE
                binding.show2.visibility = View.VISIBLE
            }
            2 -> {
                binding.show2.visibility = View.GONE
                binding.show3.visibility = View.VISIBLE
            }
        }
    }

    fun saveResultAndFinish(result: Int) {
        // The row with id 1 must already exist, because the result is written through it with no
        // null check.
        val results = LitePal.where("id = 1").findFirst(ResultDataBean::class.java)
        results.result = result
        results.save()
        // RankFragment is started before the host activity is finished, so the user lands on the
        // rank screen when this one closes.
        IntentBuilder.startFragment(IntentBuilder(this), RankFragment::class.java)
        // Close the host activity unless it is already finishing
        var target: Any? = requireActivity()
        if (target is Fragment) {
            target = target.activity
        }
        val activity = target as? Activity
        if (activity != null && !activity.isFinishing) {
            // A result code of 0 is Activity.RESULT_CANCELED.
            activity.setResult(0)
            activity.finish()
        } else {
            AppLogger.instance.log("IntentUtils activity is null or is finishing")
        }
    }

}
