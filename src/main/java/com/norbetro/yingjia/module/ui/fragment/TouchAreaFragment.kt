/*
 * Runs a screen-touch check. Touches on the screen view go to a listener that receives this
 * fragment, and the outcome comes back through saveResultAndFinish. That method stores the result
 * in database row 4, opens the multi-point fragment, then finishes the hosting activity.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentBuilder
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentTouchAreaBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.TouchAreaViewModel
import immersive.ImmersiveUtil
import logger.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class TouchAreaFragment : MYBaseFragment<FragmentTouchAreaBinding, TouchAreaViewModel>() {

    override val viewModel by viewModel<TouchAreaViewModel>()
    override fun isLazyLoad(): Boolean {
        return false
    }


    // Handle completion
    fun saveResultAndFinish(result: Int) {
        // Save to database
        val resultData = LitePal.where("id = 4").findFirst(ResultDataBean::class.java)
        // Row 4 must already exist, since findFirst's result is used without a null check.
        resultData.result = result
        resultData.save()

        // Open MultiPointFragment
        IntentBuilder.startFragment(IntentBuilder(this), MultiPointFragment::class.java)

        // Close the hosting activity
        val target: Any = requireActivity()
        val activity = if (target is Fragment) target.activity else target as Activity
        // An activity that is already finishing is not finished again. The next fragment has
        // already been started at this point.
        if (activity != null && !activity.isFinishing) {
            // Result code 0 is the value of Activity.RESULT_CANCELED.
            activity.setResult(0)
            activity.finish()
        } else {
            AppLogger.e("IntentUtils activity is null or is finishing")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setStatusTextColor(requireActivity())
        ImmersiveUtil.setFullScreen(requireActivity())
        // Bound live data is observed for the fragment's own lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.page = this@TouchAreaFragment

        // Set up touch listener for screen view
        binding.screenView.setOnTouchListener(TouchAreaTouchListener(this))

    }
}
