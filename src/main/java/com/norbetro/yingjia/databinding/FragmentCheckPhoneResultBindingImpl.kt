/*
 * Binds a result screen of sixteen views to a page fragment and a view model. Four live values
 * from the view model fill the score, percentage and brand texts and switch the screen between a
 * performance layout and a check layout. Seven position-numbered click listeners open detail
 * fragments from the page. Setters, live-data callbacks and invalidateAll only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits in one locked step and updates only the views whose bits are set, while clicks read
 * mPage when they happen, so they do nothing until a page is set.
 */
package com.norbetro.yingjia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import view.click.PositionClickListener
import app.helpers.StringConcat
import visibility.ViewVisibilityHelper
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentBuilder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.norbetro.yingjia.module.ui.fragment.BadPointFragment
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneResultFragment
import com.norbetro.yingjia.module.ui.fragment.GrayDetailFragment
import com.norbetro.yingjia.module.ui.fragment.MultiPointFragment
import com.norbetro.yingjia.module.ui.fragment.MyPhoneInfoFragment
import com.norbetro.yingjia.module.ui.fragment.PerformanceCheckFragment
import com.norbetro.yingjia.module.ui.fragment.TouchAreaFragment
import com.norbetro.yingjia.module.ui.vm.CheckPhoneResultViewModel

/**
 * Acts as its own click callback: every PositionClickListener built in the constructor points back
 * here with its position number.
 */
class FragmentCheckPhoneResultBindingImpl : FragmentCheckPhoneResultBinding, PositionClickListener.ClickCallbackListener {
    /**
     * Cached back-click listener. It is created on the first bind that has a page, and later binds
     * point it at the current page instead of building a new one.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Pending-update bits: 0x1 score, 0x2 percentage, 0x4 brand, 0x8 performance flag, 0x10 page,
     * 0x20 view model, 0x40 everything. Bits 0x80 to 0x400 are only set on the local copy inside
     * executeBindings. It starts with all bits set, and the constructor's invalidateAll replaces
     * that with 0x40.
     */
    private var mDirtyFlags: Long = -0x1L
    /**
     * Click listeners for the seven tappable views, each tagged with the position that
     * _internalCallbackOnClick switches on. They hold no page themselves, so they never need
     * rebuilding.
     */
    private val mCallback27: View.OnClickListener?
    private val mCallback30: View.OnClickListener?
    private val mCallback28: View.OnClickListener?
    private val mCallback24: View.OnClickListener?
    private val mCallback25: View.OnClickListener?
    private val mCallback29: View.OnClickListener?
    private val mCallback26: View.OnClickListener?
    private val mboundView0: LinearLayout
    /**
     * Back view; views 1 to 15 are cast by index from the array mapBindings returns, so each cast
     * must match the view found at that index.
     */
    private val mboundView1: ImageView
    private val mboundView10: QMUIRoundButton
    private val mboundView11: TextView
    private val mboundView12: LinearLayout
    private val mboundView13: LinearLayout
    private val mboundView14: LinearLayout
    private val mboundView15: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: FrameLayout
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: LinearLayout
    private val mboundView8: QMUIRoundButton
    private val mboundView9: QMUIRoundButton

    /**
     * mapBindings collects the 16 tagged views of root into an array indexed by their tag number.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds))

    /**
     * The 4 passed to super reserves four live-data observer slots, matching local field ids 0 to
     * 3 in onFieldChange. Each view's tag is cleared after capture. setRootTag then links root to
     * this binding, and invalidateAll schedules the first full bind.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 4) {
        // Positions map to targets as 1 PerformanceCheck, 2 MyPhoneInfo, 3 PerformanceCheck, 4
        // BadPoint, 5 GrayDetail, 6 MultiPoint and 7 TouchArea.
        this.mCallback27 = PositionClickListener(this, 4)
        this.mCallback30 = PositionClickListener(this, 7)
        this.mCallback28 = PositionClickListener(this, 5)
        this.mCallback24 = PositionClickListener(this, 1)
        this.mCallback25 = PositionClickListener(this, 2)
        this.mCallback29 = PositionClickListener(this, 6)
        this.mCallback26 = PositionClickListener(this, 3)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView10 = bindings[10] as QMUIRoundButton
        this.mboundView10.tag = null
        this.mboundView11 = bindings[11] as TextView
        this.mboundView11.tag = null
        this.mboundView12 = bindings[12] as LinearLayout
        this.mboundView12.tag = null
        this.mboundView13 = bindings[13] as LinearLayout
        this.mboundView13.tag = null
        this.mboundView14 = bindings[14] as LinearLayout
        this.mboundView14.tag = null
        this.mboundView15 = bindings[15] as LinearLayout
        this.mboundView15.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as FrameLayout
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as LinearLayout
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as QMUIRoundButton
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as QMUIRoundButton
        this.mboundView9.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Overwrites the flags with 0x40 instead of ORing. Because every mask tested in
     * executeBindings includes 0x40, this alone makes the next bind recompute every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x40
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is still set, that is, between a change and the executeBindings
     * call that clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Routes generic variable ids to typed setters: 18 is the page and 25 the view model. Any
     * other id is reported as not handled, and a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setPage(variable as CheckPhoneResultFragment?)
            return true
        } else if (25 == variableId) {
            setViewModel(variable as CheckPhoneResultViewModel?)
            return true
        } else {
            return false
        }
    }

    /**
     * Marks bit 0x10, which only the back-view listener depends on (mask 0x50), then notifies
     * observers of property 18 and schedules a rebind.
     */
    override fun setPage(Page: CheckPhoneResultFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Marks bit 0x20, which is part of every live-data mask, so a new view model makes
     * executeBindings re-read and re-register all its live values.
     */
    override fun setViewModel(ViewModel: CheckPhoneResultViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Called when an observed live value changes. The local field id is the slot given to
     * updateLiveDataRegistration: 0 score, 1 percentage, 2 brand, 3 performance flag. Unknown ids
     * return false and mark nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            return onChangeViewModelOTestScore(`object` as MutableLiveData<Int?>?, fieldId)
        } else if (localFieldId == 1) {
            return onChangeViewModelOPercentNum(`object` as MutableLiveData<Int?>?, fieldId)
        } else if (localFieldId == 2) {
            return onChangeViewModelOBrand(`object` as MutableLiveData<String?>?, fieldId)
        } else {
            if (localFieldId == 3) {
                return onChangeViewModelOIsPerformance(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            return false
        }
    }

    /**
     * Only field id 0 counts as a change; it sets bit 0x1 so the next bind rebuilds the score
     * text. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private fun onChangeViewModelOTestScore(ViewModelOTestScore: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1
        }
        return true
    }

    private fun onChangeViewModelOPercentNum(ViewModelOPercentNum: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2
        }
        return true
    }

    private fun onChangeViewModelOBrand(ViewModelOBrand: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4
        }
        return true
    }

    private fun onChangeViewModelOIsPerformance(ViewModelOIsPerformance: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8
        }
        return true
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives during the bind
     * sets fresh bits for another pass instead of being lost. Page and view model are read once
     * into locals for the whole pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        var onClickPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // With a null page the listener variable stays null, so the back view is given a null
        // click handler.
        if ((dirtyFlags and 0x50L) != 0L && page != null) {
            var listener = this.mPageOnClickBackAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                this.mPageOnClickBackAndroidViewViewOnClickListener = listener
            }
            onClickPageOnClickBackAndroidViewViewOnClickListener = listener.setValue(page)
        }
        var viewModelOTestScoreToConcatScore: String? = null
        var viewModelOPercentNumToConcatPercent: String? = null
        var isPerformance = false
        var resultTitle: String? = null
        var isNotPerformance = false
        // Mask 0x6f covers every live-data bit plus the view-model and full-invalidation bits, so
        // a change to the page bit alone skips this block.
        if ((dirtyFlags and 0x6fL) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                // The score text comes from randomNumber, registered in slot 0; with a null view
                // model, null is registered and the text is built from a null value.
                val liveDataOTestScore = viewModel?.randomNumber
                updateLiveDataRegistration(0, liveDataOTestScore)
                val testScore = liveDataOTestScore?.value
                // Example: a value of 95 is turned into "95" and passed to StringConcat together
                // with the fixed unit suffix.
                viewModelOTestScoreToConcatScore = StringConcat.concat(testScore?.toString(), "分")
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                val liveDataOPercentNum = viewModel?.score
                updateLiveDataRegistration(1, liveDataOPercentNum)
                // Slot 1 observes score, whose value is placed between a fixed prefix and a fixed
                // percent suffix for view 5.
                viewModelOPercentNumToConcatPercent = StringConcat.concat("您的手机性能超过全国" + liveDataOPercentNum?.value, "%的设备")
            }
            // Mask 0x6c includes the brand bit 0x4 because the brand text also depends on the
            // performance flag, so a brand change re-reads the flag too.
            val performanceDirty = dirtyFlags and 0x6cL
            if (performanceDirty != 0L) {
                val liveDataOIsPerformance = viewModel?.isPerformance
                updateLiveDataRegistration(3, liveDataOIsPerformance)
                // safeUnbox turns a null value into false, so without a view model the screen
                // takes the check layout.
                isPerformance = ViewDataBinding.safeUnbox(liveDataOIsPerformance?.value)
                if (performanceDirty != 0L) {
                    // Bits 0x100 and 0x80 record which branch applies. Only 0x100 (performance) is
                    // read later, to decide whether deviceName is fetched.
                    if (isPerformance) {
                        dirtyFlags = dirtyFlags or 0x100
                    } else {
                        dirtyFlags = dirtyFlags or 0x80
                    }
                }
                if ((dirtyFlags and 0x68L) != 0L) {
                    if (isPerformance) {
                        dirtyFlags = dirtyFlags or 0x400
                    } else {
                        dirtyFlags = dirtyFlags or 0x200
                    }
                }
                if ((dirtyFlags and 0x68L) != 0L) {
                    // The title and the inverse flag depend only on the flag, view-model and
                    // full-invalidation bits (0x68), not on the brand bit.
                    resultTitle = if (isPerformance) "性能检测结果" else "验机结果"
                    isNotPerformance = ViewDataBinding.safeUnbox(!isPerformance)
                }
            }
        }
        var viewModelOBrand: String? = null
        // deviceName is read and registered in slot 2 only when the performance flag is true; in
        // the check layout that slot is not registered in this pass.
        if ((dirtyFlags and 0x100L) != 0L) {
            val liveDataOBrand = viewModel?.deviceName
            updateLiveDataRegistration(2, liveDataOBrand)
            viewModelOBrand = liveDataOBrand?.value
        }
        // Outside the performance check the brand line shows a fixed text instead
        val brandDirty = dirtyFlags and 0x6cL
        // Example: flag false with bit 0x4 set uses the fixed literal whatever deviceName holds.
        // Flag true keeps the deviceName value read above.
        if (brandDirty != 0L) {
            if (!isPerformance) {
                viewModelOBrand = "本配置与官方配置相同"
            }
        } else {
            viewModelOBrand = null
        }
        // Back view 1 gets its throttled click handler again whenever the page or
        // full-invalidation bit is set.
        if ((dirtyFlags and 0x50L) != 0L) {
            BindingAdapters.setThrottledClick(this.mboundView1, onClickPageOnClickBackAndroidViewViewOnClickListener)
        }
        // Views 10, 4 and 5 get the performance flag, and views 11, 3 and 7 get its negation.
        if ((dirtyFlags and 0x68L) != 0L) {
            ViewVisibilityHelper.setVisible(this.mboundView10, isPerformance)
            ViewVisibilityHelper.setVisible(this.mboundView11, isNotPerformance)
            TextViewBindingAdapter.setText(this.mboundView2, resultTitle)
            ViewVisibilityHelper.setVisible(this.mboundView3, isNotPerformance)
            ViewVisibilityHelper.setVisible(this.mboundView4, isPerformance)
            ViewVisibilityHelper.setVisible(this.mboundView5, isPerformance)
            ViewVisibilityHelper.setVisible(this.mboundView7, isNotPerformance)
        }
        // The position listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags and 0x40L) != 0L) {
            BindingAdapters.setThrottledClick(this.mboundView10, this.mCallback26)
            BindingAdapters.setThrottledClick(this.mboundView12, this.mCallback27)
            BindingAdapters.setThrottledClick(this.mboundView13, this.mCallback28)
            BindingAdapters.setThrottledClick(this.mboundView14, this.mCallback29)
            BindingAdapters.setThrottledClick(this.mboundView15, this.mCallback30)
            BindingAdapters.setThrottledClick(this.mboundView8, this.mCallback24)
            BindingAdapters.setThrottledClick(this.mboundView9, this.mCallback25)
        }
        // Score goes to view 4 and percentage to view 5, each only when its own live value, the
        // view model or full invalidation is dirty.
        if ((dirtyFlags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOTestScoreToConcatScore)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOPercentNumToConcatPercent)
        }
        // Reuses brandDirty from above, so the brand view is written in exactly the passes that
        // computed its text.
        if (brandDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOBrand)
        }
    }

    /**
     * sourceId is the position of the PositionClickListener that fired. Every branch re-reads
     * mPage and does nothing when it is null. Positions 1 and 3 both open
     * PerformanceCheckFragment, and position 2 sets the extra is_check to false before opening
     * MyPhoneInfoFragment.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        if (sourceId == 1) {
            val page = this.mPage
            if (page != null) {
                IntentBuilder.start(IntentBuilder(page), PerformanceCheckFragment::class.java)
            }
        } else if (sourceId == 2) {
            val page = this.mPage
            if (page != null) {
                val intentBuilder = IntentBuilder(page)
                intentBuilder.putExtra("is_check", false)
                IntentBuilder.start(intentBuilder, MyPhoneInfoFragment::class.java)
            }
        } else if (sourceId == 3) {
            val page = this.mPage
            if (page != null) {
                IntentBuilder.start(IntentBuilder(page), PerformanceCheckFragment::class.java)
            }
        } else if (sourceId == 4) {
            val page = this.mPage
            if (page != null) {
                IntentBuilder.start(IntentBuilder(page), BadPointFragment::class.java)
            }
        } else if (sourceId == 5) {
            val page = this.mPage
            if (page != null) {
                IntentBuilder.start(IntentBuilder(page), GrayDetailFragment::class.java)
            }
        } else if (sourceId == 6) {
            val page = this.mPage
            if (page != null) {
                IntentBuilder.start(IntentBuilder(page), MultiPointFragment::class.java)
            }
        } else if (sourceId == 7) {
            val page = this.mPage
            if (page != null) {
                IntentBuilder.start(IntentBuilder(page), TouchAreaFragment::class.java)
            }
        } else {
            return
        }
    }

    /**
     * Back-view listener holding the page whose navigateBack it calls. The page is held as
     * BaseFragment at click time.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: CheckPhoneResultFragment? = null

        override fun onClick(view: View) {
            val value: BaseFragment? = this.value
            value!!.navigateBack()
        }

        /**
         * Returns null for a null page, so the caller attaches no listener at all.
         */
        fun setValue(value: CheckPhoneResultFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Both null: mapBindings gets no included layouts and no id-only views, so only the tagged
         * views are captured.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
