/*
 * Binds the phone-info layout to this page and its view model, then drives the view model's
 * progress, the count of rows shown. Unchecked pages jump straight to the final value. Checked
 * pages raise it step by step in a coroutine and then clear the checked flag.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Bundle
import com.norbetro.yingjia.databinding.FragmentPhoneInfoBinding
import com.norbetro.yingjia.module.base.MYBaseFragment
import com.norbetro.yingjia.module.ui.vm.MyPhoneInfoViewModel
import immersive.ImmersiveUtil
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The phone's details. Opened to check the phone ("is_check"), it reveals one row every 1.5 s;
 * otherwise it shows every row at once.
 */
class MyPhoneInfoFragment : MYBaseFragment<FragmentPhoneInfoBinding, MyPhoneInfoViewModel>() {

    /** The row the check reaches next. */
    interface CountSource {
        val count: Int
    }

    override val viewModel: MyPhoneInfoViewModel by viewModel { parametersOf(arguments ?: Bundle()) }

    /**
     * A null progress counts as 0, so the first row reached is 1.
     */
    private val nextRow = object : CountSource {
        override val count: Int
            get() = (viewModel.progress.value ?: 0) + 1
    }

    override fun hasToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setStatusBarTextLight(requireActivity())
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        if (viewModel.checked.value != true) {
            // ROWS + 1 = 15 is the same value the check loop below ends on.
            viewModel.progress.value = ROWS + 1
            return
        }
        launch {
            flow {
                // collect writes each emitted value into progress before the emitter resumes, so
                // the loop stops once progress reaches 15.
                while (nextRow.count <= ROWS + 1) {
                    PhoneInfoCountCollector(this, nextRow).invoke(this@MyPhoneInfoFragment)
                }
            }.collect { viewModel.progress.value = it }
            // Cleared so that recreating the view later takes the show-all branch.
            viewModel.checked.value = false
        }
    }

    companion object {
        const val ROWS = 14
    }
}
