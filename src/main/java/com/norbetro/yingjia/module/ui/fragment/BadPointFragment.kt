/*
 * Shows a bad-point screen with an immersive status bar and binds itself and its view model to the
 * layout. Its one action, saveResultAndExit, writes the chosen result into a stored ResultDataBean
 * row through LitePal. It then opens TouchAreaFragment and finishes the hosting activity with a
 * cancelled result.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentBuilder
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentBadPointBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.BadPointViewModel
import immersive.ImmersiveUtil
import logger.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class BadPointFragment : MYBaseFragment<FragmentBadPointBinding, BadPointViewModel>() {

    override val viewModel: BadPointViewModel by viewModel()

    override fun isSwipeBackEnabled(): Boolean = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ImmersiveUtil.setImmersive(requireActivity())
        ImmersiveUtil.setStatusBarStyle(requireActivity())

        // The binding uses this fragment as its lifecycle owner, so LiveData read in layout
        // expressions updates, and it receives the fragment and the view model as layout
        // variables.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
    }

    fun saveResultAndExit(result: Int) {
        // Updates the first row matching the fixed id clause in place and persists it; the next
        // screen is opened only after this save.
        LitePal.where("id = 3").findFirst(ResultDataBean::class.java).also {
            it.result = result
            it.save()
        }
        IntentBuilder.startFragment(IntentBuilder(this), TouchAreaFragment::class.java)
        // Finish the hosting activity; a fragment would be unwrapped to its activity first
        var activity: Activity? = requireActivity()
        if (activity != null) {
            if ((activity as Any) is Fragment) {
                activity = (activity as Any as Fragment).activity
            }
            if (activity != null && !activity.isFinishing) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            } else {
                AppLogger.log("IntentUtils activity is null or is finishing")
            }
        }
    }

}
