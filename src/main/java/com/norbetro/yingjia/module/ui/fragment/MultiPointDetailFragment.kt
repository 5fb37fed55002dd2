/*
 * Runs the multi-touch test screen. A touch listener on the test view tracks the most fingers down
 * in one gesture, and when the last finger lifts, saveMultiPointResult writes that count into
 * result row 5. It then recomputes row 6 as the overall verdict from rows 1 to 5, opens the
 * summary page at page 0 and finishes the hosting activity. The view model comes from Koin and is
 * exposed through the base class's viewModel property.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentBuilder
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentMultiPointDetailBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.MultiPointDetailViewModel
import logger.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import immersive.ImmersiveUtil

class MultiPointDetailFragment : MYBaseFragment<FragmentMultiPointDetailBinding, MultiPointDetailViewModel>() {
    override fun isSwipeBackEnabled(): Boolean = false
    private val detailViewModel by viewModel<MultiPointDetailViewModel>()

    override val viewModel: MultiPointDetailViewModel get() = detailViewModel

    fun saveMultiPointResult(checkResult: Int) {
        // Stores the raw finger count as this check's result, e.g. a three-finger gesture saves 3.
        LitePal.where("id = 5").findFirst(ResultDataBean::class.java).apply {
            result = checkResult
            save()
        }
        // The completion block is empty, so nothing below waits on the ad.
        runWithAd("ad_inter_check_phone_5") { }
        LitePal.where("id = 6").findFirst(ResultDataBean::class.java).apply {
            result = 1
            save()
            // The overall result fails as soon as one of the single checks failed
            for (i in 1..5) {
                // Rows are re-read from the database, so row 5 already holds the value saved
                // above; the break stops at the first -1, e.g. a failed row 3 ends the scan after
                // three reads.
                if (LitePal.where("id = $i").findFirst(ResultDataBean::class.java).result == -1) {
                    result = -1
                    save()
                    break
                }
            }
        }
        IntentBuilder(this@MultiPointDetailFragment).apply {
            put("page", 0)
            ktxStartActivity(cls = TestAllFragment::class.java)
        }
        // Close the hosting activity once the summary page has been opened
        val source: Any = requireActivity()
        val activity = if (source is Fragment) source.activity else source as Activity
        if (activity != null && !activity.isFinishing) {
            // Reports RESULT_CANCELED to whatever launched this activity.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            AppLogger.log("IntentUtils activity is null or is finishing")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTranslucentStatusBar(requireActivity())
        ImmersiveUtil.setStatusBarTextDark(requireActivity())
        binding.setLifecycleOwner(this)
        binding.page = this
        binding.viewModel = viewModel
        val adListener = MultiPointTouchListener(this)
        binding.myView.setOnTouchListener(object : View.OnTouchListener {
            // Largest number of fingers seen during the current gesture
            var maxPointCount = 0

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Every non-null event also goes to MultiPointTouchListener first.
                event?.let { adListener.onTouch(v, it) }
                when (event?.actionMasked) {
                    MotionEvent.ACTION_DOWN -> maxPointCount = 1
                    // pointerCount includes the finger just added, e.g. a second finger down gives
                    // 2.
                    MotionEvent.ACTION_POINTER_DOWN -> maxPointCount = maxOf(maxPointCount, event.pointerCount)
                    // ACTION_UP comes only when the last finger lifts, so each gesture saves once,
                    // and a finger lifted early does not lower the maximum.
                    MotionEvent.ACTION_UP -> saveMultiPointResult(maxPointCount)
                }
                return true
            }
        })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
