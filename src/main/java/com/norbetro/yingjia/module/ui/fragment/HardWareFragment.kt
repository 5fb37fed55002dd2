/*
 * Shows stored hardware check results. On each resume it reads LitePal ResultDataBean records by
 * id into the view model's live values, which the data-bound layout displays. Records 1 to 5 are
 * folded into a single CPU value. Records 7 to 14 map one-to-one onto memory, storage, fps,
 * temperature, signal, battery, brightness and volume. The view model comes from Koin with the
 * fragment arguments as its parameter, and the layout gets this fragment as page so it can call
 * openTestPage.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import com.welsalia.base.util.IntentBuilder
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.FragmentHardwareBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.HardWareViewModel
import immersive.ImmersiveUtil
import logger.AppLogger
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class HardWareFragment : MYBaseFragment<FragmentHardwareBinding, HardWareViewModel>() {
    /**
     * Koin resolves the view model lazily with the fragment's arguments Bundle as its parameter,
     * and the override below forces it on first access.
     */
    private val viewModelLazy = viewModel<HardWareViewModel> { parametersOf(arguments) }

    override val viewModel: HardWareViewModel
        get() = viewModelLazy.value

    /**
     * Starts TestAllFragment with i stored under the key "page".
     */
    fun openTestPage(i: Int) {
        val builder = IntentBuilder(this)
        builder.put("page", i)
        IntentBuilder.startFragment(builder, TestAllFragment::class.java)
    }

    override fun navigateToHome(): Boolean {
        IntentBuilder.startFragment(IntentBuilder(this), HomeFragment::class.java)
        return false
    }

    override fun hasToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.applyImmersive(requireActivity())
        ImmersiveUtil.applyDarkStatusBar(requireActivity())
        // Using the view lifecycle stops LiveData bindings from updating once the view is
        // destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.page = this@HardWareFragment
        binding.viewModel = viewModel
        AppLogger.debug("mIsTab--->${viewModel.isTab}")
    }

    override fun onPause() {
        super.onPause()
        // Set on every pause, and nothing in this fragment sets it back to false.
        viewModel.isTab = true
    }

    override fun onResume() {
        with(viewModel) {
            // Records 1..5 count as passed until one is -1; the first -1 marks record 6 as failed
            for (i in 1..5) {
                // Example: if ids 1 to 3 hold 1, 0 and -1, cpuUsage is 1 after ids 1 and 2. Id 3
                // then writes -1 into record 6 and leaves cpuUsage at -1, so ids 4 and 5 are never
                // read.
                val result = LitePal.where("id = ${i}").findFirst(ResultDataBean::class.java).result
                if (result != -1) {
                    cpuUsage.value = 1
                    continue
                }
                // This method only ever writes -1 to record 6 and leaves it untouched when all
                // five records pass, so a stored -1 stays there across later resumes.
                val bean = LitePal.where("id = 6").findFirst(ResultDataBean::class.java)
                bean.result = -1
                bean.save()
                cpuUsage.value = -1
                break
            }

            memoryUsage.value =
                LitePal.where("id = 7").findFirst(ResultDataBean::class.java).result
            storageUsage.value =
                LitePal.where("id = 8").findFirst(ResultDataBean::class.java).result
            fps.value = LitePal.where("id = 9").findFirst(ResultDataBean::class.java).result
            temperatureLevel.value =
                LitePal.where("id = 10").findFirst(ResultDataBean::class.java).result
            signalLevel.value =
                LitePal.where("id = 11").findFirst(ResultDataBean::class.java).result
            batteryLevel.value =
                LitePal.where("id = 12").findFirst(ResultDataBean::class.java).result
            brightness.value = LitePal.where("id = 13").findFirst(ResultDataBean::class.java).result
            volume.value = LitePal.where("id = 14").findFirst(ResultDataBean::class.java).result
        }

        // The values are loaded before super.onResume(), so they are already set when the base
        // class resumes.
        super.onResume()
    }
}
