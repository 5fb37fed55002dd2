/*
 * Binds a two-view layout whose only behaviour is a button that opens GrayDetailFragment from the
 * current GrayFragment page. The view model is stored but observes no live data and triggers no
 * rebind. executeBindings therefore only attaches the click listener on a full invalidation. The
 * click reaches _internalCallbackOnClick through a PositionClickListener with position 1 and reads
 * the page at click time.
 */
package com.norbetro.yingjia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.BindingAdapters
import view.click.PositionClickListener
import com.welsalia.base.util.IntentBuilder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.norbetro.yingjia.module.ui.fragment.GrayDetailFragment
import com.norbetro.yingjia.module.ui.fragment.GrayFragment
import com.norbetro.yingjia.module.ui.vm.GrayViewModel

class FragmentGrayBindingImpl : FragmentGrayBinding, PositionClickListener.ClickCallbackListener {
    /**
     * Bits: 0x1 page, 0x4 full invalidation. It starts all set until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private var mDirtyFlags: Long = -0x1L
    private val mCallback36: View.OnClickListener?
    private val mboundView0: FrameLayout
    private val mboundView1: QMUIRoundButton

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    /**
     * The 0 passed to super reserves no live-data observer slots, matching onFieldChange always
     * returning false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        this.mCallback36 = PositionClickListener(this, 1)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as QMUIRoundButton
        this.mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setPage(variable as GrayFragment?)
            return true
        } else if (25 == variableId) {
            setViewModel(variable as GrayViewModel?)
            return true
        } else {
            return false
        }
    }

    /**
     * Sets bit 0x1, but executeBindings only tests 0x4, so this rebind changes no view; the new
     * page takes effect on the next click.
     */
    override fun setPage(Page: GrayFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Only stores the view model: no dirty bit, notification or rebind follows.
     */
    override fun setViewModel(ViewModel: GrayViewModel?) {
        this.mViewModel = ViewModel
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // Example: after invalidateAll the flags are 0x4, so the button gets its listener; a later
        // page-only change (0x1) skips this.
        if ((dirtyFlags and 4L) != 0L) {
            BindingAdapters.setThrottledClick(this.mboundView1, this.mCallback36)
        }
    }

    /**
     * Ignores sourceId because position 1 is the only listener. A click before a page is set does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val page = this.mPage
        if (page != null) {
            IntentBuilder.start(IntentBuilder(page), GrayDetailFragment::class.java)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
