/*
 * Base dialog fragment that inflates a data binding, hands control to initView, and runs
 * coroutines on the main dispatcher through its own MainScope. Its dialog has no window
 * background, cannot be cancelled, and sends keys to BackKeyListener, which consumes them. The
 * scope is cancelled in onDetach, which ends the coroutines started from the fragment.
 */
package com.norbetro.yingjia.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.BindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    lateinit var mViewBinding: VB

    val mainScope = MainScope()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView runs after mViewBinding is assigned, so subclasses may use the binding there;
        // reading it earlier throws UninitializedPropertyAccessException.
        mViewBinding = BindingInflater.inflate(this, inflater, container) as VB
        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    final override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * Borderless dialog that cannot be dismissed by touch or key.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyListener(this))

        return dialog
    }

    final override fun onDetach() {
        super.onDetach()
        cancel()
    }
}
