/*
 * Hosts a screen-check page. On creation it applies immersive dark status bar styling, binds the
 * layout and shows an interstitial ad. When the view model's flag holds 999, it opens
 * GrayDetailFragment after a one-second delay. The ScreenCheckViewModel is built by Koin from this
 * fragment's arguments. navigateToHome replaces the base behaviour by unwinding PageStack down to
 * the matching home record.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.PageStack
import com.welsalia.common.topon.InterstitialAdHelper
import com.norbetro.yingjia.databinding.FragmentScreenCheckBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.ScreenCheckViewModel
import com.norbetro.yingjia.util.AdCloseListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import immersive.ImmersiveUtil

class ScreenCheckFragment : MYBaseFragment<FragmentScreenCheckBinding, BaseViewModel>() {
    private val viewModelLazy: Lazy<ScreenCheckViewModel> =
        viewModel { parametersOf(arguments) }

    override val viewModel: BaseViewModel get() = viewModelLazy.value

    override fun hasToolbar() = false

    // Finishes every activity stacked above the home screen entry.
    override fun navigateToHome(): Boolean {
        // If no record matches, nothing is popped. Otherwise records are popped from the top, and
        // their activities finished, until the matching record is on top. The method returns false
        // in every case.
        val screen = PageStack.records.find {
            it.hostName == "FragmentContainActivity" && it.pageName == "HomeFragmentnull"
        }
        screen?.let {
            while (!PageStack.records.isEmpty()) {
                val topRecord = PageStack.records.peek()
                if (it == topRecord) {
                    return false
                } else {
                    PageStack.records.pop().activity.finish()
                }
            }
        }
        return false

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setImmersive(requireActivity())
        ImmersiveUtil.setDarkStatusBar(requireActivity())
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModelLazy.value
        val gromoreInter =
            InterstitialAdHelper(requireActivity(), "ad_inter_screen_check")
        InterstitialAdHelper.show(gromoreInter, AdCloseListener(null))
        if (viewModelLazy.value.flag.value==999){
            // The delayed start runs in a coroutine, so onActivityCreated returns at once. The
            // fragment is named as this@ScreenCheckFragment because a bare this inside launch
            // would be the coroutine scope.
            launch {
                delay(1000)
                com.welsalia.base.util.IntentBuilder.startFragment(
                    com.welsalia.base.util.IntentBuilder(this@ScreenCheckFragment),
                    GrayDetailFragment::class.java
                )
            }

        }




    }


}
