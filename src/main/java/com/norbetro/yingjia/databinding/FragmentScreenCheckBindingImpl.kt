/*
 * Binds a screen-check page's layout to two variables: the page fragment and a view model whose
 * results list supplies up to five integers. The setters and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. Each result chooses the drawable and visibility of one image, and
 * five row views open a detail fragment through numbered callbacks that all arrive in
 * _internalCallbackOnClick. One more view goes back through the page's own listener.
 */
package com.norbetro.yingjia.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import app.binding.BindingAdapters
import view.click.PositionClickListener
import com.welsalia.base.util.IntentBuilder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.norbetro.yingjia.module.ui.fragment.BadPointFragment
import com.norbetro.yingjia.module.ui.fragment.GrayDetailFragment
import com.norbetro.yingjia.module.ui.fragment.MultiPointFragment
import com.norbetro.yingjia.module.ui.fragment.RankFragment
import com.norbetro.yingjia.module.ui.fragment.ScreenCheckFragment
import com.norbetro.yingjia.module.ui.fragment.TouchAreaFragment
import com.norbetro.yingjia.module.ui.vm.ScreenCheckViewModel
import visibility.ViewVisibilityHelper

/**
 * Binds the page and view model to twelve views. As PositionClickListener.ClickCallbackListener it receives the
 * five numbered clicks from the callback fields.
 */
class FragmentScreenCheckBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentScreenCheckBinding(component, view, 0), PositionClickListener.ClickCallbackListener {

    // Bit 1: page changed, bit 2: view model changed, bit 4: full rebind
    private var dirtyFlags: Long = -1L

    /**
     * Each index into os follows the order in which mapBindings found the layout's views, and each
     * cast throws ClassCastException if the layout puts another view type at that index.
     */
    private val boundView0: FrameLayout = os[0] as FrameLayout
    private val boundView1: FrameLayout = os[1] as FrameLayout
    private val boundView10: QMUIRoundLinearLayout = os[10] as QMUIRoundLinearLayout
    private val boundView11: ImageView = os[11] as ImageView
    private val boundView2: QMUIRoundLinearLayout = os[2] as QMUIRoundLinearLayout
    private val boundView3: ImageView = os[3] as ImageView
    private val boundView4: QMUIRoundLinearLayout = os[4] as QMUIRoundLinearLayout
    private val boundView5: ImageView = os[5] as ImageView
    private val boundView6: QMUIRoundLinearLayout = os[6] as QMUIRoundLinearLayout
    private val boundView7: ImageView = os[7] as ImageView
    private val boundView8: QMUIRoundLinearLayout = os[8] as QMUIRoundLinearLayout
    private val boundView9: ImageView = os[9] as ImageView

    init {
        // mapBindings reads these tags to place the views; clearing them afterwards frees the
        // tags, and setRootTag then ties the root view to this binding.
        boundView0.tag = null
        boundView1.tag = null
        boundView10.tag = null
        boundView11.tag = null
        boundView2.tag = null
        boundView3.tag = null
        boundView4.tag = null
        boundView5.tag = null
        boundView6.tag = null
        boundView7.tag = null
        boundView8.tag = null
        boundView9.tag = null
        setRootTag(view)
    }

    /**
     * The fixed number in each listener comes back as id in _internalCallbackOnClick, so the
     * numbers 1 to 5 must match the branches of that when.
     */
    private val callback5: View.OnClickListener = PositionClickListener(this, 5)
    private val callback2: View.OnClickListener = PositionClickListener(this, 2)
    private val callback1: View.OnClickListener = PositionClickListener(this, 1)
    private val callback3: View.OnClickListener = PositionClickListener(this, 3)
    private val callback4: View.OnClickListener = PositionClickListener(this, 4)

    /**
     * Kept across passes, so a new page reuses the same listener object and only swaps its target.
     */
    private var pageOnClickListener: OnClickListenerImpl? = null

    init {
        // Kotlin runs initialisers in declaration order, so this runs after the callbacks exist;
        // it replaces the -1 start value with bit 4 alone and asks for the first full pass.
        invalidateAll()
    }

    public override fun executeBindings() {
        var pojoDirtyFlags: Long
        // The flags are copied and cleared under the same lock the setters use, so a setter that
        // runs during this pass adds its bit for the next pass and the bit is not lost.
        synchronized(this) {
            pojoDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }

        val page = mPage
        val viewModel = mViewModel
        var pageOnClickListenerSchedule = false

        var pageOnClickListener: OnClickListenerImpl? = null
        // Mask 5 matches a page change or a full rebind. With a null page no listener is built,
        // and boundView1 later receives null.
        if ((pojoDirtyFlags and 5L) != 0L && page != null) {
            pageOnClickListenerSchedule = true
        }

        if (pageOnClickListenerSchedule) {
            val current = this.pageOnClickListener
            // The listener is created on first use and only retargeted later. setValue returns
            // this listener because page is non-null here.
            pageOnClickListener = if (current == null) {
                val created = OnClickListenerImpl()
                this.pageOnClickListener = created
                created
            } else {
                current
            }.setValue(page)
        }

        var viewModelResultsItem0: Int? = null
        var viewModelResultsItem1: Int? = null
        var viewModelResultsItem2: Int? = null
        var viewModelResultsItem4: Int? = null
        var viewModelResultsItem3: Int? = null
        var isViewModelResultsItem0: Boolean = false
        var isViewModelResultsItem = false
        var isViewModelResultsItem1 = false
        var isViewModelResultsItem11 = false
        var isViewModelResultsItem2 = false
        var isViewModelResultsItem21 = false
        var isViewModelResultsItem4 = false
        var isViewModelResultsItem41 = false
        var isViewModelResultsItem3 = false
        var isViewModelResultsItem31 = false
        var viewModelResultsImpl0: Drawable? = null
        var viewModelResultsImpl1: Drawable? = null
        var viewModelResultsImpl2: Drawable? = null
        var viewModelResultsImpl3: Drawable? = null
        var viewModelResultsImpl4: Drawable? = null

        // Mask 6 matches a view-model change or a full rebind. Any other pass leaves the five
        // images untouched.
        if ((pojoDirtyFlags and 6L) != 0L) {
            val viewModelResults = viewModel?.results
            if (viewModelResults != null) {
                // getFromList gives null for an index past the end, so with a three-item list,
                // items 3 and 4 stay null.
                viewModelResultsItem0 = getFromList(viewModelResults, 0)
                viewModelResultsItem1 = getFromList(viewModelResults, 1)
                viewModelResultsItem2 = getFromList(viewModelResults, 2)
                viewModelResultsItem4 = getFromList(viewModelResults, 4)
                viewModelResultsItem3 = getFromList(viewModelResults, 3)
            }

            // safeUnbox turns null into 0, so a null view model or a missing item acts like the
            // value 0.
            val itemValue0 = safeUnbox(viewModelResultsItem0)
            val itemValue1 = safeUnbox(viewModelResultsItem1)
            val itemValue2 = safeUnbox(viewModelResultsItem2)
            val itemValue4 = safeUnbox(viewModelResultsItem4)
            val itemValue3 = safeUnbox(viewModelResultsItem3)

            // Each result gets two tests: "== 1" selects the drawable and "!= 0" sets visibility.
            // For results [1, 2, 0], image 0 is shown with the first drawable, image 1 is shown
            // with the second drawable, and image 2 is hidden.
            isViewModelResultsItem0 = itemValue0 == 1
            isViewModelResultsItem = itemValue0 != 0

            isViewModelResultsItem1 = itemValue1 != 0
            isViewModelResultsItem11 = itemValue1 == 1

            isViewModelResultsItem2 = itemValue2 == 1
            isViewModelResultsItem21 = itemValue2 != 0

            isViewModelResultsItem4 = itemValue4 != 0
            isViewModelResultsItem41 = itemValue4 == 1
            isViewModelResultsItem3 = itemValue3 == 1
            isViewModelResultsItem31 = itemValue3 != 0

            // These lines record in the local flags which drawable was chosen for each result: for
            // example, result 0 equal to 1 adds 16, and any other value adds 8.
            if ((pojoDirtyFlags and 6L) != 0L) {
                pojoDirtyFlags = pojoDirtyFlags or if (isViewModelResultsItem0) 16L else 8L
            }
            if ((pojoDirtyFlags and 6L) != 0L) {
                pojoDirtyFlags = pojoDirtyFlags or if (isViewModelResultsItem11) 64L else 32L
            }
            if ((pojoDirtyFlags and 6L) != 0L) {
                pojoDirtyFlags = pojoDirtyFlags or if (isViewModelResultsItem2) 1024L else 512L
            }
            if ((pojoDirtyFlags and 6L) != 0L) {
                pojoDirtyFlags = pojoDirtyFlags or if (isViewModelResultsItem41) 256L else 128L
            }
            if ((pojoDirtyFlags and 6L) != 0L) {
                pojoDirtyFlags = pojoDirtyFlags or if (isViewModelResultsItem3) 4096L else 2048L
            }

            // Each image's drawable is loaded with that image's own context. It is the first id
            // when the result is exactly 1 and the second id otherwise, including 0 and 2.
            viewModelResultsImpl0 = if (isViewModelResultsItem0) {
                AppCompatResources.getDrawable(boundView3.getContext(), 2131231619)
            } else {
                AppCompatResources.getDrawable(boundView3.getContext(), 2131231618)
            }
            viewModelResultsImpl1 = if (isViewModelResultsItem11) {
                AppCompatResources.getDrawable(boundView5.getContext(), 2131231619)
            } else {
                AppCompatResources.getDrawable(boundView5.getContext(), 2131231618)
            }
            viewModelResultsImpl2 = if (isViewModelResultsItem2) {
                AppCompatResources.getDrawable(boundView7.getContext(), 2131231619)
            } else {
                AppCompatResources.getDrawable(boundView7.getContext(), 2131231618)
            }
            viewModelResultsImpl3 = if (isViewModelResultsItem41) {
                AppCompatResources.getDrawable(boundView11.getContext(), 2131231619)
            } else {
                AppCompatResources.getDrawable(boundView11.getContext(), 2131231618)
            }
            viewModelResultsImpl4 = if (isViewModelResultsItem3) {
                AppCompatResources.getDrawable(boundView9.getContext(), 2131231619)
            } else {
                AppCompatResources.getDrawable(boundView9.getContext(), 2131231618)
            }
        }

        // This runs on a page change even if page is now null, so the old back listener is
        // replaced by null.
        if ((pojoDirtyFlags and 5L) != 0L) {
            BindingAdapters.setThrottledClick(boundView1, pageOnClickListener)
        }
        // The five row callbacks never change and read mPage only when clicked, so they are
        // attached only on a full rebind.
        if ((pojoDirtyFlags and 4L) != 0L) {
            BindingAdapters.setThrottledClick(boundView10, callback5)
            BindingAdapters.setThrottledClick(boundView2, callback1)
            BindingAdapters.setThrottledClick(boundView4, callback2)
            BindingAdapters.setThrottledClick(boundView6, callback3)
            BindingAdapters.setThrottledClick(boundView8, callback4)
        }

        // Item 0 goes to boundView3, item 1 to boundView5, item 2 to boundView7, item 3 to
        // boundView9 and item 4 to boundView11. Each drawable is set whether or not its image ends
        // up visible.
        if ((pojoDirtyFlags and 6L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(boundView11, viewModelResultsImpl3)
            ViewVisibilityHelper.setVisible(boundView11, isViewModelResultsItem4)
            ImageViewBindingAdapter.setImageDrawable(boundView3, viewModelResultsImpl0)
            ViewVisibilityHelper.setVisible(boundView3, isViewModelResultsItem)
            ImageViewBindingAdapter.setImageDrawable(boundView5, viewModelResultsImpl1)
            ViewVisibilityHelper.setVisible(boundView5, isViewModelResultsItem1)
            ImageViewBindingAdapter.setImageDrawable(boundView7, viewModelResultsImpl2)
            ViewVisibilityHelper.setVisible(boundView7, isViewModelResultsItem21)
            ImageViewBindingAdapter.setImageDrawable(boundView9, viewModelResultsImpl4)
            ViewVisibilityHelper.setVisible(boundView9, isViewModelResultsItem31)
        }
    }

    /**
     * The ids 1 to 5 come from the callbacks on boundView2, 4, 6, 8 and 10 in that order. A click
     * while the page is null does nothing, and so does any other id.
     */
    override fun _internalCallbackOnClick(id: Int, v: View) {
        when (id) {
            1 -> mPage?.let { page ->
                IntentBuilder.startFragment(IntentBuilder(page), GrayDetailFragment::class.java)
            }

            2 -> mPage?.let { page ->
                IntentBuilder.startFragment(IntentBuilder(page), RankFragment::class.java)
            }

            3 -> mPage?.let { page ->
                IntentBuilder.startFragment(IntentBuilder(page), BadPointFragment::class.java)
            }

            4 -> mPage?.let { page ->
                IntentBuilder.startFragment(IntentBuilder(page), TouchAreaFragment::class.java)
            }

            5 -> mPage?.let { page ->
                IntentBuilder.startFragment(IntentBuilder(page), MultiPointFragment::class.java)
            }
        }
    }

    /**
     * Any bit left set by a setter or invalidateAll, including one set during a running pass,
     * counts as pending.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    /**
     * This replaces all bits with 4 instead of adding to them, which forces every block in
     * executeBindings to run.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * The constructor registers zero observed fields with the superclass, so changes inside the
     * results list do not rebind by themselves; setViewModel or invalidateAll must be called
     * again.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    /**
     * Setting bit 1 reruns only the blocks matched by mask 5: the back listener on boundView1.
     */
    override fun setPage(page: ScreenCheckFragment?) {
        mPage = page
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Variable id 18 goes to setPage and 25 to setViewModel. Any other id returns false and stores
     * nothing, and a value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            18 -> setPage(value as ScreenCheckFragment?)
            25 -> setViewModel(value as ScreenCheckViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Setting bit 2 reruns only the blocks matched by mask 6: the five images.
     */
    override fun setViewModel(viewModel: ScreenCheckViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * This listener forwards a click on boundView1 to navigateBack on the page it currently holds.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ScreenCheckFragment? = null

        override fun onClick(v: View) {
            value!!.navigateBack()
        }

        /**
         * Returning null for a null page lets a caller attach no listener at all rather than one
         * with no target.
         */
        fun setValue(value: ScreenCheckFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Both are null because the layout has no included layouts and no views bound by id;
     * mapBindings receives them as is.
     */
    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val viewsWithIds: SparseIntArray? = null
    }

    /**
     * This is the only public way to build the binding. mapBindings collects the layout's twelve
     * views into the array that the private constructor indexes.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 12, includes, viewsWithIds)
    )
}
