/*
 * Binds a layout with a root FrameLayout, an ImageView and a QMUIRoundButton to a
 * MultiPointFragment page. setPage and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then uses those bits to attach throttled click listeners. The image gets a
 * cached OnClickListenerImpl that calls navigateBack on the page. The button gets mCallback5,
 * which routes back into _internalCallbackOnClick to open MultiPointDetailFragment through
 * IntentBuilder.
 */
package com.norbetro.yingjia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.BindingAdapters
import view.click.PositionClickListener
import com.welsalia.base.util.IntentBuilder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.norbetro.yingjia.module.ui.fragment.MultiPointDetailFragment
import com.norbetro.yingjia.module.ui.fragment.MultiPointFragment
import com.norbetro.yingjia.module.ui.vm.MultiPointViewModel

/**
 * Implements ClickCallbackListener so the PositionClickListener held in mCallback5 can hand button
 * clicks back to this binding.
 */
class FragmentMultiPointBindingImpl : FragmentMultiPointBinding, PositionClickListener.ClickCallbackListener {

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: QMUIRoundButton
    // callbacks
    private val mCallback5: View.OnClickListener
    // dirty bits: 1 = page, 4 = invalidate all
    private var mDirtyFlags: Long = -1

    /**
     * Kept across rebinds so the image's listener is created once and later binds only swap its
     * target page.
     */
    private var pageOnClickListener: FragmentMultiPointBindingImpl.OnClickListenerImpl? = null

    /**
     * mapBindings gathers the three tagged views into an array indexed 0 to 2; both static tables
     * are null, so nothing else is collected.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    /**
     * The 0 tells the base class that no fields are observed, which is why onFieldChange has
     * nothing to handle.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as QMUIRoundButton
        this.mboundView2.setTag(null)
        setRootTag(root)
        // listeners
        this.mCallback5 = PositionClickListener(this, 1)
        // mDirtyFlags starts at -1 and invalidateAll sets it to 4, so the first executeBindings
        // wires both the image and the button.
        invalidateAll()
    }

    /**
     * The source id is not checked because mCallback5 is the only PositionClickListener here; with
     * a null page the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val page = this.mPage
        if (page != null) {
            IntentBuilder.startParentActivity(IntentBuilder(page), MultiPointDetailFragment::class.java)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 4 alone passes both masks executeBindings tests
            // (0x5 and 0x4).
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * 18 selects page and 25 selects viewModel; any other id returns false, telling the caller the
     * variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            18 -> {
                setPage(variable as MultiPointFragment?)
            }
            25 -> {
                setViewModel(variable as MultiPointViewModel?)
            }
            else -> return false
        }
        return true
    }

    override fun setPage(mPage: MultiPointFragment?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }
    /**
     * Only stores the view model: executeBindings never reads it, so no dirty bit or rebind
     * follows.
     */
    override fun setViewModel(mViewModel: MultiPointViewModel?) {
        this.mViewModel = mViewModel
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reads and clears the flags under the lock, so a change arriving mid-bind sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangObjectPageNull = false
        var pageOnClickListener: FragmentMultiPointBindingImpl.OnClickListenerImpl? = null
        var page = this.mPage

        // Mask 5 is page (1) plus invalidate-all (4); for example setPage after the first bind
        // leaves flags at 1, so 1 and 5 is nonzero and the image listener is refreshed, while 1
        // and 4 is zero and the button is left alone.
        if (dirtyFlags and 0x5L != 0L) {

                // True when page is non-null, despite the name.
                javaLangObjectPageNull = page != null


            if (javaLangObjectPageNull) {
                // reuse the cached back-click listener
                var listener = this.pageOnClickListener
                if (listener == null) {
                    listener = FragmentMultiPointBindingImpl.OnClickListenerImpl()
                    this.pageOnClickListener = listener
                }
                // When page is null this branch is skipped, so null is what reaches
                // setThrottledClick for the image.
                pageOnClickListener = listener.setValue(page)
            }
        }
        if (dirtyFlags and 0x5L != 0L) {

            BindingAdapters.setThrottledClick(this.mboundView1,
                    pageOnClickListener)
        }
        // Bit 4 comes only from invalidateAll or the initial -1, and mCallback5 never changes, so
        // the button is wired only on a full rebind.
        if (dirtyFlags and 0x4L != 0L) {

            BindingAdapters.setThrottledClick(this.mboundView2
                    ,mCallback5)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MultiPointFragment? = null

        /**
         * Returning null for a null fragment lets the caller bind no listener in that case.
         */
        fun setValue(value: MultiPointFragment?): FragmentMultiPointBindingImpl.OnClickListenerImpl? {
            this.value = value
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
        /**
         * Null because no view in this layout is looked up by id alone.
         */
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = null
        }
    }
}
