package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog whose content is the data-binding layout [layoutId]; [action] gets the binding and the
 * dialog to wire its views.
 */
class CommonBindDialog : BaseDialog() {
    var layoutId = 0

    /** Called with the layout's binding (its own binding class) and the dialog. */
    var action: Function2<*, *, Unit>? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        (action as? (ViewDataBinding, Dialog) -> Unit)?.invoke(binding, requireDialog())
        binding.executePendingBindings()
        return binding.root
    }
}
