/*
 * Data-binding class for the touch-area screen. It holds the views found in the inflated layout
 * and records which inputs changed in a bitmask. When executeBindings runs, it pushes the view
 * model's selected flag and colour string into visibility, text colours, the icon and the
 * background. Setting the page or the view model, or a change in either observed LiveData, sets a
 * bit and asks for a rebind. Button clicks come back through _internalCallbackOnClick by source id
 * and act on the page and its view model. The icon click goes through OnClickListenerImpl to the
 * page's navigateBack.
 */
package com.norbetro.yingjia.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import view.click.PositionClickListener
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.norbetro.yingjia.BR
import com.norbetro.yingjia.R
import com.norbetro.yingjia.module.ui.fragment.TouchAreaFragment
import com.norbetro.yingjia.module.ui.view.ScreenView
import com.norbetro.yingjia.module.ui.vm.TouchAreaViewModel
import visibility.ViewVisibilityHelper

open class FragmentTouchAreaBindingImpl : FragmentTouchAreaBinding, PositionClickListener.ClickCallbackListener {

    private val rootLayout: FrameLayout
    private val icon1: ImageView
    private val title2: TextView
    private val subtitle3: TextView
    private val icon4: ImageView
    private val roundButton5: QMUIRoundButton
    private val container6: LinearLayout
    private val button7: Button
    private val button8: Button
    private val roundButtonClick: View.OnClickListener?
    private val button7Click: View.OnClickListener?
    private val button8Click: View.OnClickListener?
    private var pageClickListener: OnClickListenerImpl? = null
    /**
     * Bits: 1 = selected LiveData, 2 = color LiveData, 4 = page, 8 = viewModel, 16 = full
     * invalidate. They are read and written under synchronized(this), and the starting -1 is
     * replaced by invalidateAll at the end of the constructor.
     */
    private var dirtyFlags: Long = -1

    /**
     * mapBindings looks up 10 views: the tagged views at indices 0 to 8, and screen_view at index
     * 9 as mapped in sViewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
        sViewsWithIds
    ))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(
        bindingComponent,
        root,
        2,
        bindings[9] as ScreenView) {
        // Each tag is cleared after lookup, which removes the binding marker mapBindings used to
        // find that view.
        this.rootLayout = bindings[0] as FrameLayout
        this.rootLayout.setTag(null)
        this.icon1 = bindings[1] as ImageView
        this.icon1.setTag(null)
        this.title2 = bindings[2] as TextView
        this.title2.setTag(null)
        this.subtitle3 = bindings[3] as TextView
        this.subtitle3.setTag(null)
        this.icon4 = bindings[4] as ImageView
        this.icon4.setTag(null)
        this.roundButton5 = bindings[5] as QMUIRoundButton
        this.roundButton5.setTag(null)
        this.container6 = bindings[6] as LinearLayout
        this.container6.setTag(null)
        this.button7 = bindings[7] as Button
        this.button7.setTag(null)
        this.button8 = bindings[8] as Button
        this.button8.setTag(null)
        setRootTag(root)
        // The ids 1, 3 and 2 match the sourceId branches of _internalCallbackOnClick: the round
        // button toggles, while button7 and button8 finish with -1 and 1.
        this.roundButtonClick = PositionClickListener(this, 1)
        this.button8Click = PositionClickListener(this, 3)
        this.button7Click = PositionClickListener(this, 2)
        // Sets bit 16 so the first executeBindings applies every binding, including the constant
        // click and radius setup.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 16 is part of every mask tested in executeBindings
            // and so covers all the other bits.
            dirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration (0 for selected, 1 for color).
     * Returning true reports that a dirty bit was set, so the base class schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOIsCheckIng(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> onChangeViewModelOBgColor(`object` as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelOIsCheckIng(ViewModelOIsCheckIng: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // LiveData changes arrive with BR._all; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }

        return false
    }

    private fun onChangeViewModelOBgColor(ViewModelOBgColor: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }

        return false
    }

    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val page: TouchAreaFragment? = mPage
        val viewModel: TouchAreaViewModel? = mViewModel
        val pageClickListenerValue: OnClickListenerImpl?
        if (dirtyFlags and 0x14L != 0L && page != null) {
            // The listener object is created once and reused; setValue only swaps the page it
            // forwards to.
            if (this.pageClickListener == null) {
                this.pageClickListener = OnClickListenerImpl()
            }
            pageClickListenerValue = this.pageClickListener!!.setValue(page)
        } else {
            pageClickListenerValue = null
        }
        var viewModelOIsCheckInggetValue = false
        var viewModelOIsCheckIngnot = false
        var colorTextColor = 0
        var viewModelOBgColorintColorBg = 0
        var iconDrawable: Drawable? = null
        // 0x1b covers the selected (1), color (2), viewModel (8) and full (16) bits. 0x19 leaves
        // out color and 0x1a leaves out selected, so each LiveData is read again only when it or
        // its view model changed.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                var viewModelOIsCheckIngIsChecked: LiveData<Boolean>? = null
                if (viewModel != null) {
                    viewModelOIsCheckIngIsChecked = viewModel.selected
                }
                // Registering in slot 0 sends later changes to selected back through onFieldChange
                // with localFieldId 0; passing null when there is no view model drops the earlier
                // observation.
                updateLiveDataRegistration(0, viewModelOIsCheckIngIsChecked)

                // safeUnbox turns a null value into false, so an unset selected is drawn as
                // unchecked.
                viewModelOIsCheckInggetValue = safeUnbox(viewModelOIsCheckIngIsChecked?.value)
                if (dirtyFlags and 0x19L != 0L) {
                    if (viewModelOIsCheckInggetValue) {
                        dirtyFlags = dirtyFlags or 64L
                        dirtyFlags = dirtyFlags or 256L
                    } else {
                        dirtyFlags = dirtyFlags or 32L
                        dirtyFlags = dirtyFlags or 128L
                    }
                }

                val notChecked = !viewModelOIsCheckInggetValue
                // Example: selected true gives opaque black text, the first icon4 drawable, false
                // for icon1 and roundButton5, and true for container6. Selected false gives white
                // text, the other drawable and the reverse visibility values.
                colorTextColor = Color.parseColor(if (viewModelOIsCheckInggetValue) "#ff000000" else "#ffffffff")
                if (viewModelOIsCheckInggetValue) {
                    iconDrawable = AppCompatResources.getDrawable(
                        icon4.getContext(),
                        2131231603
                    )
                } else {
                    iconDrawable = AppCompatResources.getDrawable(
                        icon4.getContext(),
                        2131231545
                    )
                }
                viewModelOIsCheckIngnot = safeUnbox(notChecked)
            }

            if (dirtyFlags and 0x1aL != 0L) {
                var viewModelOBgColor: LiveData<String>? = null
                if (viewModel != null) {
                    viewModelOBgColor = viewModel.color
                }
                updateLiveDataRegistration(1, viewModelOBgColor)

                // Precondition: color must hold a string that Color.parseColor accepts, such as
                // the "#ffffffff" written by the round-button click.
                viewModelOBgColorintColorBg = Color.parseColor(viewModelOBgColor?.value)
            }
        }
        // Each group of updates runs only when its own bits are set, so a page-only change (bit 4)
        // touches nothing but the icon click.
        if (dirtyFlags and 0x1aL != 0L) {
            ViewBindingAdapter.setBackground(
                this.rootLayout,
                Converters.convertColorToDrawable(viewModelOBgColorintColorBg)
            )
        }
        if (dirtyFlags and 0x19L != 0L) {
            ViewVisibilityHelper.setVisible(this.icon1, viewModelOIsCheckIngnot)
            this.title2.setTextColor(colorTextColor)
            this.subtitle3.setTextColor(colorTextColor)
            ImageViewBindingAdapter.setImageDrawable(this.icon4, iconDrawable)
            ViewVisibilityHelper.setVisible(this.roundButton5, viewModelOIsCheckIngnot)
            ViewVisibilityHelper.setVisible(this.container6, viewModelOIsCheckInggetValue)
        }
        if (dirtyFlags and 0x14L != 0L) {
            BindingAdapters.throttledClick(this.icon4, pageClickListenerValue)
        }
        // This constant setup runs only when invalidateAll has set bit 16, as the constructor
        // does.
        if (dirtyFlags and 0x10L != 0L) {
            BindingAdapters.throttledClick(this.roundButton5, roundButtonClick)
            BindingAdapters.setRadius(this.button7, 46.0f)
            BindingAdapters.throttledClick(this.button7, button7Click)
            BindingAdapters.setRadius(this.button8, 46.0f)
            BindingAdapters.throttledClick(this.button8, button8Click)
        }
    }

    /**
     * 18 routes to the page variable and 25 to the view model. Any other id returns false to
     * report that the variable was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            18 -> {
                setPage(variable as TouchAreaFragment?)
            }
            25 -> {
                setViewModel(variable as TouchAreaViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPage(Page: TouchAreaFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 4 only falls inside mask 0x14, so setting the page rebuilds just the icon click
            // listener.
            dirtyFlags = dirtyFlags or 4L
        }
        // 18 is the same id that setVariable routes to setPage.
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: TouchAreaViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 8 is in masks 0x19 and 0x1a, so both LiveData are registered again against the
            // new view model and redrawn.
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        if (sourceId == 1) {
            val PageViewModel = mPage
            // Each branch does nothing when no page is set.
            if (PageViewModel != null) {
                // Toggle: true becomes false, while false or null becomes true. The colour is then
                // reset to opaque white, and executeBindings picks this up through the slot-1
                // registration.
                PageViewModel.viewModel.selected.setValue(if (PageViewModel.viewModel.selected.getValue() == true) false else true)
                PageViewModel.viewModel.color.setValue("#ffffffff")
            }
        } else if (sourceId == 2) {
            val PageViewModelpage = mPage
            if (PageViewModelpage != null) {
                // button7 passes -1 and button8 passes 1 to saveResultAndFinish.
                PageViewModelpage.saveResultAndFinish(-1)
            }
        } else if (sourceId == 3) {
            val PageViewModel2 = mPage
            if (PageViewModel2 != null) {
                PageViewModel2.saveResultAndFinish(1)
            }
        }
    }

    /**
     * Forwards icon4 clicks to the page's navigateBack. setValue returns null for a null page, so
     * the caller gets no listener to bind.
     */
    class OnClickListenerImpl : View.OnClickListener {

        private var value: TouchAreaFragment? = null

        fun setValue(value: TouchAreaFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(view: View?) {
            // executeBindings only calls setValue with a non-null page, so value is set whenever
            // this listener is bound.
            this.value!!.navigateBack()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the untagged screen_view id to binding index 9, which the constructor casts to
         * ScreenView for the base class.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.screen_view, 9)
        }
    }
}
