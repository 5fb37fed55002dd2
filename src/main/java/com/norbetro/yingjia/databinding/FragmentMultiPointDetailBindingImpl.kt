/*
 * Binds a detail layout to a MultiPointDetailFragment page and a MultiPointDetailViewModel. The
 * layout holds a TextView, an ImageView, two Buttons and a MyView found by id. Setters and the
 * observed isEnabled LiveData set bits in mDirtyFlags and request a rebind. executeBindings uses
 * those bits to register the LiveData, toggle the TextView's visibility and attach click
 * listeners. Clicks on the TextView and both Buttons pass through PositionClickListener into
 * _internalCallbackOnClick, which sets isEnabled or saves a result of -1 or 1. The ImageView
 * instead calls navigateBack through a cached OnClickListenerImpl.
 */
package com.norbetro.yingjia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import view.click.PositionClickListener
import com.norbetro.yingjia.module.ui.fragment.MultiPointDetailFragment
import com.norbetro.yingjia.module.ui.view.MyView
import com.norbetro.yingjia.module.ui.vm.MultiPointDetailViewModel
import visibility.ViewVisibilityHelper

class FragmentMultiPointDetailBindingImpl : FragmentMultiPointDetailBinding, PositionClickListener.ClickCallbackListener {

    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView2: ImageView
    private val mboundView3: Button
    private val mboundView4: Button
    // callbacks
    private val mCallback7: View.OnClickListener
    private val mCallback8: View.OnClickListener
    private val mCallback6: View.OnClickListener
    // dirty bits: 1 = viewModel.isEnabled, 2 = page, 4 = viewModel, 8 = invalidate all
    private var mDirtyFlags: Long = -1

    private var pageOnClickListener: FragmentMultiPointDetailBindingImpl.OnClickListenerImpl? = null

    /**
     * Six slots: indices 0 to 4 are the tagged views and 5 is the MyView located by id through
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * The 1 tells the base class that one field is observed: the isEnabled LiveData registered as
     * local id 0.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[5] as MyView
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as Button
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as Button
        this.mboundView4.setTag(null)
        setRootTag(root)
        // listeners
        this.mCallback7 = PositionClickListener(this, 2)
        this.mCallback8 = PositionClickListener(this, 3)
        this.mCallback6 = PositionClickListener(this, 1)
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when(sourceId) {
            1 -> {
                val page = this.mPage
                if (page != null) {
                    // Goes through the page's own viewModel, not mViewModel; if that is the bound
                    // view model, the LiveData change sets bit 1 and the next bind hides
                    // mboundView1.
                    page.viewModel.isEnabled.value = true
                }
            }
            2 -> {
                val page = this.mPage
                // A null page makes both result buttons do nothing; the first Button saves -1 and
                // the second saves 1.
                page?.saveMultiPointResult(-1)
            }
            3 -> {
                val page = this.mPage
                page?.saveMultiPointResult(1)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 alone passes every mask executeBindings tests (0xa, 0xd and 8).
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the isEnabled LiveData registered in executeBindings; no other
            // field is observed.
            0 -> return onChangeViewModelOHideClick(obj as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            18 -> {
                setPage(variable as MultiPointDetailFragment?)
            }
            25 -> {
                setViewModel(variable as MultiPointDetailViewModel?)
            }
            else -> return false
        }
        return true
    }

    override fun setPage(mPage: MultiPointDetailFragment?) {
        this.mPage = mPage
        synchronized(this) {
            // Bit 2 falls under mask 0xa, which rebuilds only the ImageView's back listener.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }
    override fun setViewModel(mViewModel: MultiPointDetailViewModel?) {
        this.mViewModel = mViewModel
        synchronized(this) {
            // Bit 4 falls under mask 0xd, so a new view model re-registers isEnabled and
            // recomputes the TextView's visibility.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }
    /**
     * Returning true tells the base class the change needs a rebind; bit 1 limits that rebind to
     * the 0xd visibility work.
     */
    private fun onChangeViewModelOHideClick(viewModelOHideClick: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // True when page is non-null, despite the name.
        var javaLangObjectPageNull = false
        var androidDatabindingViewDatabindingSafeUnboxViewModelOHideClick = false
        var viewModelOHideClickValue: Boolean? = null
        var pageOnClickListener: FragmentMultiPointDetailBindingImpl.OnClickListenerImpl? = null
        var viewModelOHideClick: MutableLiveData<Boolean>? = null
        var page = this.mPage
        var viewModel = this.mViewModel

        // 0xa combines page (2) and invalidate-all (8).
        if ((dirtyFlags and 0xaL) != 0L) {

                javaLangObjectPageNull = page != null
        }
        // 0xd combines isEnabled (1), viewModel (4) and invalidate-all (8); a page change alone
        // skips it.
        if ((dirtyFlags and 0xdL) != 0L) {

                viewModelOHideClick = viewModel?.isEnabled
            // Re-registering here moves observation to the current view model's LiveData; with a
            // null view model, null is passed.
            updateLiveDataRegistration(0, viewModelOHideClick)

            viewModelOHideClickValue = viewModelOHideClick?.getValue()

            // safeUnbox turns a null value, from a missing view model or an unset LiveData, into
            // false.
            androidDatabindingViewDatabindingSafeUnboxViewModelOHideClick = ViewDataBinding.safeUnbox(viewModelOHideClickValue)
        }
        // Can only be true if the 0xa block ran, so the back listener is refreshed only on a page
        // change or full invalidation.
        if (javaLangObjectPageNull) {
            // reuse the cached back-click listener
            var listener = this.pageOnClickListener
            if (listener == null) {
                listener = FragmentMultiPointDetailBindingImpl.OnClickListenerImpl()
                this.pageOnClickListener = listener
            }
            pageOnClickListener = listener.setValue(page)
        }
        if ((dirtyFlags and 0xdL) != 0L) {

            // A value of true gives setVisible false and hides the TextView; null or false keep it
            // visible.
            ViewVisibilityHelper.setVisible(this.mboundView1,
                !androidDatabindingViewDatabindingSafeUnboxViewModelOHideClick)
        }
       // The corner radius and the three position callbacks never change, so they are applied only
       // when bit 8 is set, at construction or by invalidateAll.
       if (  (dirtyFlags and 8L) != 0L) {
            BindingAdapters.setThrottledClick(mboundView1, mCallback6)
            BindingAdapters.setRadius(mboundView3, 46.toFloat())
            BindingAdapters.setThrottledClick(mboundView3, mCallback7)
            BindingAdapters.setRadius(mboundView4, 46.toFloat())
            BindingAdapters.setThrottledClick(mboundView4, mCallback8)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // pageOnClickListener is still null when page is null, so null is passed to
            // setThrottledClick in that case.
            BindingAdapters.setThrottledClick(mboundView2, pageOnClickListener)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl: View.OnClickListener {
        private var value: MultiPointDetailFragment? = null

        fun setValue(value: MultiPointDetailFragment?): FragmentMultiPointDetailBindingImpl.OnClickListenerImpl? {
            this.value = value
            // Returning null for a null fragment lets the caller bind no listener in that case.
            return if (value == null) null else this
        }
        override fun onClick(view: View) {
            // Assumes setValue stored a non-null fragment before this listener was attached.
            this.value!!.navigateBack()
        }
    }
    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Maps ll_second_step to slot 5, the MyView handed to the base constructor.
            sViewsWithIds.put(com.norbetro.yingjia.R.id.ll_second_step, 5)
        }
    }
}
