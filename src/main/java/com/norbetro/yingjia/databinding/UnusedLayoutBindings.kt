/*
 * A base binding with no observed fields whose rebind hooks do nothing, plus five layout bindings
 * that extend it unchanged. Each keeps only the root view and its root tag.
 */
package com.norbetro.yingjia.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Bindings the mapper names for layouts that no screen of the app inflates: they bind nothing.
 */
open class UnusedLayoutBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {
    init {
        // Tags the root so that looking up the binding of that view returns this object.
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    /**
     * Refuses every variable id, so setting any variable through the generic call reports it as
     * not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

class DialogConfirmBindingImpl(bindingComponent: DataBindingComponent?, root: View) : UnusedLayoutBinding(bindingComponent, root)
class DialogInputBindingImpl(bindingComponent: DataBindingComponent?, root: View) : UnusedLayoutBinding(bindingComponent, root)
class ItemGrayBindingImpl(bindingComponent: DataBindingComponent?, root: View) : UnusedLayoutBinding(bindingComponent, root)
class ItemRankBindingImpl(bindingComponent: DataBindingComponent?, root: View) : UnusedLayoutBinding(bindingComponent, root)
class ItemTitleBindingImpl(bindingComponent: DataBindingComponent?, root: View) : UnusedLayoutBinding(bindingComponent, root)
