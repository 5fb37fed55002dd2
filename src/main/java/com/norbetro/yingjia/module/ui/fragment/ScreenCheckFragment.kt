package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.OooO_2
import com.welsalia.common.topon.OooO0o_2
import com.norbetro.yingjia.databinding.FragmentScreenCheckBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.ScreenCheckViewModel
import com.norbetro.yingjia.util.AdCloseListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.ImmersiveUtil

class ScreenCheckFragment : MYBaseFragment<FragmentScreenCheckBinding, BaseViewModel>() {
    private val viewModelLazy: Lazy<ScreenCheckViewModel> =
        viewModel { parametersOf(arguments) }

    override fun OooOOOO(): BaseViewModel = viewModelLazy.value

    override fun OooOO0() = false

    // Finishes every activity stacked above the home screen entry.
    override fun OooOO0o(): Boolean {
        // If no entry matches both names, nothing is finished. Otherwise entries are popped from
        // the top until the matching one is on top, and that one stays open.
        val screen = OooO_2.OooO00o.find {
            it.OooO0O0 == "FragmentContainActivity" && it.OooO0OO == "HomeFragmentnull"
        }
        screen?.let {
            while (!OooO_2.OooO00o.isEmpty()) {
                val currentSplashState = OooO_2.OooO00o.peek()
                if (it == currentSplashState) {
                    return false
                } else {
                    OooO_2.OooO00o.pop().activity.finish()
                }
            }
        }
        // Every path returns false.
        return false

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setImmersive(requireActivity())
        ImmersiveUtil.setDarkStatusBar(requireActivity())
        // Binding to the view lifecycle stops observers when the view is destroyed, even while the
        // fragment instance lives on.
        OooO0oo().lifecycleOwner = viewLifecycleOwner
        OooO0oo().page = this
        OooO0oo().viewModel = viewModelLazy.value
        val gromoreInter =
            OooO0o_2(requireActivity(), "ad_inter_screen_check")
        OooO0o_2.OooO00o(gromoreInter, AdCloseListener(null))
        // A flag of 999 moves on to GrayDetailFragment one second later. The wait runs in a
        // coroutine, so onActivityCreated does not block.
        if (viewModelLazy.value.flag.value==999){
            launch {
                delay(1000)
                com.welsalia.base.util.OooO0o_2.OooO00o(
                    com.welsalia.base.util.OooO0o_2(this@ScreenCheckFragment),
                    GrayDetailFragment::class.java
                )
            }

        }




    }


}
