/*
 * Binds a hardware-check screen to a HardWareFragment page and a HardWareViewModel. Each of nine
 * LiveData<Int?> states becomes an icon on its own ImageView, and ten clickable views plus a back
 * icon are routed to page actions. Setters and LiveData change handlers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, works out which icons and listeners changed, and applies only those. The first pass
 * is forced by invalidateAll from init, which sets the one bit that every mask contains, so all
 * views receive their initial state.
 */
package com.norbetro.yingjia.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.animation.AnimationBindings
import app.binding.BindingAdapters
import view.click.PositionClickListener
import view.click.PositionClickListener.ClickCallbackListener
import visibility.ViewVisibilityHelper
import com.welsalia.base.util.IntentBuilder
import com.norbetro.yingjia.R
import com.norbetro.yingjia.module.ui.fragment.GrayDetailFragment
import com.norbetro.yingjia.module.ui.fragment.HardWareFragment
import com.norbetro.yingjia.module.ui.fragment.ScreenCheckFragment
import com.norbetro.yingjia.module.ui.vm.HardWareViewModel

/**
 * Takes the 31-slot array built by mapBindings. Slot 30 is the toolbar handed to the superclass.
 * The 9 is the number of local observable slots, matching ids 0 to 8 used with
 * updateLiveDataRegistration and onFieldChange. As a ClickCallbackListener it receives every
 * PositionClickListener click through _internalCallbackOnClick.
 */
class FragmentHardwareBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentHardwareBinding(component, view, 9, bindings[30] as TextView), ClickCallbackListener {
    /**
     * Cached back-click listener. It is created on the first pass where a page is bound, then
     * reused by storing the newest page in it.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Bit layout: 0x1 to 0x100 are the nine LiveData states, 0x200 the page, 0x400 the view model
     * and 0x800 a full refresh. Higher bits exist only in the local copy inside executeBindings.
     * The starting value of all ones is replaced by 0x800 when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Root view of the layout, slot 0.
     */
    private val mboundView0: FrameLayout

    /**
     * Clickable header area; its clicks carry callback id 1, which opens GrayDetailFragment.
     */
    private val mboundView1: RelativeLayout

    /**
     * Clickable label with callback id 4, which opens test page 1.
     */
    private val mboundView10: TextView

    /**
     * Icon for storageUsage (LiveData slot 8, dirty bit 0x100).
     */
    private val mboundView11: ImageView

    private val mboundView12: LinearLayout

    private val mboundView13: TextView

    /**
     * Icon for fps (slot 1, bit 0x2).
     */
    private val mboundView14: ImageView

    private val mboundView15: LinearLayout

    private val mboundView16: TextView

    /**
     * Icon for temperatureLevel (slot 4, bit 0x10).
     */
    private val mboundView17: ImageView

    private val mboundView18: LinearLayout

    private val mboundView19: TextView

    /**
     * Back icon. It is shown or hidden from backVisible, and its clicks go through
     * OnClickListenerImpl to the page's navigateBack.
     */
    private val mboundView2: ImageView

    /**
     * Icon for signalLevel (slot 6, bit 0x40).
     */
    private val mboundView20: ImageView

    private val mboundView21: LinearLayout

    private val mboundView22: TextView

    /**
     * Icon for batteryLevel (slot 7, bit 0x80).
     */
    private val mboundView23: ImageView

    private val mboundView24: LinearLayout

    private val mboundView25: TextView

    /**
     * Icon for brightness (slot 0, bit 0x1).
     */
    private val mboundView26: ImageView

    private val mboundView27: LinearLayout

    private val mboundView28: TextView

    /**
     * Icon for volume (slot 2, bit 0x4).
     */
    private val mboundView29: ImageView

    private val mboundView3: LinearLayout

    /**
     * Clickable label with callback id 2, which opens ScreenCheckFragment with flag 0.
     */
    private val mboundView4: TextView

    /**
     * Icon for cpuUsage (slot 3, bit 0x8).
     */
    private val mboundView5: ImageView

    private val mboundView6: LinearLayout

    private val mboundView7: TextView

    /**
     * Icon for memoryUsage (slot 5, bit 0x20).
     */
    private val mboundView8: ImageView

    private val mboundView9: LinearLayout

    /**
     * Ten click listeners, each built with a fixed id in init. The number in a field's name is not
     * that id: mCallback43 carries id 1 and mCallback52 carries id 10.
     */
    private val mCallback47: View.OnClickListener?

    private val mCallback51: View.OnClickListener?

    private val mCallback43: View.OnClickListener?

    private val mCallback45: View.OnClickListener?

    private val mCallback50: View.OnClickListener?

    private val mCallback48: View.OnClickListener?

    private val mCallback46: View.OnClickListener?

    private val mCallback44: View.OnClickListener?

    private val mCallback52: View.OnClickListener?

    private val mCallback49: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 31, sIncludes, sViewsWithIds)
    )

    init {
        // Each view comes from its fixed slot in the mapped array, and its tag is cleared once
        // mapBindings has used it to find the view.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as RelativeLayout
        mboundView1.tag = null
        mboundView10 = bindings[10] as TextView
        mboundView10.tag = null
        mboundView11 = bindings[11] as ImageView
        mboundView11.tag = null
        mboundView12 = bindings[12] as LinearLayout
        mboundView12.tag = null
        mboundView13 = bindings[13] as TextView
        mboundView13.tag = null
        mboundView14 = bindings[14] as ImageView
        mboundView14.tag = null
        mboundView15 = bindings[15] as LinearLayout
        mboundView15.tag = null
        mboundView16 = bindings[16] as TextView
        mboundView16.tag = null
        mboundView17 = bindings[17] as ImageView
        mboundView17.tag = null
        mboundView18 = bindings[18] as LinearLayout
        mboundView18.tag = null
        mboundView19 = bindings[19] as TextView
        mboundView19.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView20 = bindings[20] as ImageView
        mboundView20.tag = null
        mboundView21 = bindings[21] as LinearLayout
        mboundView21.tag = null
        mboundView22 = bindings[22] as TextView
        mboundView22.tag = null
        mboundView23 = bindings[23] as ImageView
        mboundView23.tag = null
        mboundView24 = bindings[24] as LinearLayout
        mboundView24.tag = null
        mboundView25 = bindings[25] as TextView
        mboundView25.tag = null
        mboundView26 = bindings[26] as ImageView
        mboundView26.tag = null
        mboundView27 = bindings[27] as LinearLayout
        mboundView27.tag = null
        mboundView28 = bindings[28] as TextView
        mboundView28.tag = null
        mboundView29 = bindings[29] as ImageView
        mboundView29.tag = null
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as ImageView
        mboundView5.tag = null
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as ImageView
        mboundView8.tag = null
        mboundView9 = bindings[9] as LinearLayout
        mboundView9.tag = null
        // Marks the root view so the binding can later be looked up from it.
        setRootTag(view)
        // Ids 1 to 10 here must match the branches of _internalCallbackOnClick. The
        // setThrottledClick calls in executeBindings decide which view gets which id.
        mCallback43 = PositionClickListener(this, 1)
        mCallback44 = PositionClickListener(this, 2)
        mCallback49 = PositionClickListener(this, 7)
        mCallback52 = PositionClickListener(this, 10)
        mCallback47 = PositionClickListener(this, 5)
        mCallback50 = PositionClickListener(this, 8)
        mCallback48 = PositionClickListener(this, 6)
        mCallback51 = PositionClickListener(this, 9)
        mCallback45 = PositionClickListener(this, 3)
        mCallback46 = PositionClickListener(this, 4)
        // Must run last, because the pass it requests reads the views and callbacks assigned
        // above.
        invalidateAll()
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so slot 0 is brightness and slot 8 is storageUsage. Returning
     * true makes the base class schedule a rebind; an unknown slot returns false and nothing is
     * redrawn.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOState8(`object` as MutableLiveData<Int?>?, fieldId)
            1 -> onChangeViewModelOState4(`object` as MutableLiveData<Int?>?, fieldId)
            2 -> onChangeViewModelOState9(`object` as MutableLiveData<Int?>?, fieldId)
            3 -> onChangeViewModelOState1(`object` as MutableLiveData<Int?>?, fieldId)
            4 -> onChangeViewModelOState5(`object` as MutableLiveData<Int?>?, fieldId)
            5 -> onChangeViewModelOState2(`object` as MutableLiveData<Int?>?, fieldId)
            6 -> onChangeViewModelOState6(`object` as MutableLiveData<Int?>?, fieldId)
            7 -> onChangeViewModelOState7(`object` as MutableLiveData<Int?>?, fieldId)
            8 -> onChangeViewModelOState3(`object` as MutableLiveData<Int?>?, fieldId)
            else -> false
        }
    }

    /**
     * Returns false for any id other than the page and view-model ids, telling the caller the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        when (variableId) {
            18 -> setPage(variable as HardWareFragment?)
            25 -> setViewModel(variable as HardWareViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Only the back icon's click listener depends on the page bit 0x200, so a new page redraws
     * nothing else.
     */
    override fun setPage(Page: HardWareFragment?) {
        this.mPage = Page
        synchronized(this) {
            // ORing keeps any bits already pending from other changes.
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        // Uses the same id that setVariable maps to setPage.
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 0x400 is in every state mask (0xc01 to 0xd00). Replacing the view model therefore
     * re-reads and re-registers all nine LiveData fields and recomputes back visibility.
     */
    override fun setViewModel(ViewModel: HardWareViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * True while any bit is set. executeBindings zeroes the field, so this turns false after a
     * pass until the next change arrives.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x800 alone satisfies every mask executeBindings
            // tests against the stored flags.
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * Only fieldId 0, the whole-object change a LiveData reports, marks bit 0x1. The eight
     * handlers below follow the same pattern, each with its own bit from 0x2 to 0x100.
     */
    private fun onChangeViewModelOState8(ViewModelOState: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            // Reporting the change as handled is what leads to the rebind.
            return true
        }
        return false
    }

    private fun onChangeViewModelOState4(ViewModelOState: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOState9(ViewModelOState: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOState1(ViewModelOState: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOState5(ViewModelOState: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOState2(ViewModelOState: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOState6(ViewModelOState: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOState7(ViewModelOState: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOState3(ViewModelOState: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Runs in two stages. First, each state whose own bit, the view-model bit or the refresh bit
     * is set is read and classed as passed or not; the not-passed case sets a high scratch bit in
     * the local copy. Second, that scratch bit picks the failed or default icon, and the state's
     * mask decides whether the passed icon replaces it and whether the ImageView is written at
     * all.
     */
    public override fun executeBindings() {
        // Flags are taken and zeroed under the lock. A change arriving during this pass then sets
        // fresh bits and triggers another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page: HardWareFragment? = this.mPage
        val viewModel: HardWareViewModel? = this.mViewModel
        val pageOnClickBack: OnClickListenerImpl?
        if ((dirtyFlags and 0xa00L) != 0L && page != null) {
            var listener = this.mPageOnClickBackAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                this.mPageOnClickBackAndroidViewViewOnClickListener = listener
            }
            // Stores the current page in the cached listener and gets that same listener back.
            pageOnClickBack = listener.setValue(page)
        } else {
            pageOnClickBack = null
        }
        // A state left at 0 here is one whose mask was clear, so its view is skipped below and
        // this default never reaches it.
        var oState1Value = 0
        var oState2Value = 0
        var oState3Value = 0
        var oState4Value = 0
        var oState5Value = 0
        var oState6Value = 0
        var oState7Value = 0
        var oState8Value = 0
        var oState9Value = 0
        var oState1Passed = false
        var oState2Passed = false
        var oState3Passed = false
        var oState4Passed = false
        var oState5Passed = false
        var oState6Passed = false
        var oState7Passed = false
        var oState8Passed = false
        var oState9Passed = false
        var backVisible = false
        // 0xdff is every stored bit except the page bit, so a page change alone skips all LiveData
        // work.
        if ((dirtyFlags and 0xdffL) != 0L) {
            // A state of 1 selects the passed icon; the other states are resolved further below.
            if ((dirtyFlags and 0xc01L) != 0L) {
                // With no view model this LiveData is null. updateLiveDataRegistration then drops
                // slot 0's registration and safeUnbox turns null into 0, which leads to the
                // default icon.
                val oState8 = viewModel?.brightness
                // Re-registering keeps slot 0 observing the current view model's brightness, so
                // later value changes reach onFieldChange.
                updateLiveDataRegistration(0, oState8)
                oState8Value = ViewDataBinding.safeUnbox(oState8?.value)
                oState8Passed = oState8Value == 1
                // These scratch bits exist only in the local copy: 0x8000000000 marks brightness
                // as passed and 0x4000000000 as not passed. Only the not-passed bit is tested in
                // the icon selection below.
                dirtyFlags = dirtyFlags or (if (oState8Passed) 549755813888L else 274877906944L)
            }
            if ((dirtyFlags and 0xc02L) != 0L) {
                val oState4 = viewModel?.fps
                updateLiveDataRegistration(1, oState4)
                oState4Value = ViewDataBinding.safeUnbox(oState4?.value)
                oState4Passed = oState4Value == 1
                dirtyFlags = dirtyFlags or (if (oState4Passed) 0x2000000000L else 0x1000000000L)
            }
            if ((dirtyFlags and 0xc04L) != 0L) {
                val oState9 = viewModel?.volume
                updateLiveDataRegistration(2, oState9)
                oState9Value = ViewDataBinding.safeUnbox(oState9?.value)
                oState9Passed = oState9Value == 1
                dirtyFlags = dirtyFlags or (if (oState9Passed) 0x8000000L else 0x4000000L)
            }
            if ((dirtyFlags and 0xc08L) != 0L) {
                val oState1 = viewModel?.cpuUsage
                updateLiveDataRegistration(3, oState1)
                oState1Value = ViewDataBinding.safeUnbox(oState1?.value)
                oState1Passed = oState1Value == 1
                dirtyFlags = dirtyFlags or (if (oState1Passed) 0x20000000L else 0x10000000L)
            }
            if ((dirtyFlags and 0xc10L) != 0L) {
                val oState5 = viewModel?.temperatureLevel
                updateLiveDataRegistration(4, oState5)
                oState5Value = ViewDataBinding.safeUnbox(oState5?.value)
                oState5Passed = oState5Value == 1
                dirtyFlags = dirtyFlags or (if (oState5Passed) 8192L else 4096L)
            }
            if ((dirtyFlags and 0xc20L) != 0L) {
                val oState2 = viewModel?.memoryUsage
                updateLiveDataRegistration(5, oState2)
                oState2Value = ViewDataBinding.safeUnbox(oState2?.value)
                oState2Passed = oState2Value == 1
                dirtyFlags = dirtyFlags or (if (oState2Passed) 0x200000000L else 0x100000000L)
            }
            if ((dirtyFlags and 0xc40L) != 0L) {
                val oState6 = viewModel?.signalLevel
                updateLiveDataRegistration(6, oState6)
                oState6Value = ViewDataBinding.safeUnbox(oState6?.value)
                oState6Passed = oState6Value == 1
                dirtyFlags = dirtyFlags or (if (oState6Passed) 32768L else 16384L)
            }
            if ((dirtyFlags and 0xc80L) != 0L) {
                val oState7 = viewModel?.batteryLevel
                updateLiveDataRegistration(7, oState7)
                oState7Value = ViewDataBinding.safeUnbox(oState7?.value)
                oState7Passed = oState7Value == 1
                dirtyFlags = dirtyFlags or (if (oState7Passed) 2199023255552L else 1099511627776L)
            }
            // Storage uses mask 0xd00 because its own bit, 0x100, sits beside the view-model and
            // refresh bits.
            if ((dirtyFlags and 0xd00L) != 0L) {
                val oState3 = viewModel?.storageUsage
                updateLiveDataRegistration(8, oState3)
                oState3Value = ViewDataBinding.safeUnbox(oState3?.value)
                oState3Passed = oState3Value == 1
                // Example: a storageUsage of 1 sets 0x2000000 and later takes the passed icon. A
                // value of 0 or -1 sets 0x1000000, which routes to the default or the failed icon.
                dirtyFlags = dirtyFlags or (if (oState3Passed) 0x2000000L else 0x1000000L)
            }
            // Computed only when the view-model or refresh bit is set. It is true when a view
            // model is bound and its isTab is non-null.
            backVisible = (dirtyFlags and 0xc00L) != 0L && viewModel?.isTab != null
        }
        // A state of -1 selects the failed icon, any other value the default one.
        var oState1Drawable: Drawable? = null
        // Reached only when cpuUsage was re-read and was not 1. Example: -1 yields the failed
        // icon, while 0 or 2 yields the default icon.
        if ((dirtyFlags and 0x10000000L) != 0L) {
            val oState1Failed = oState1Value == -1
            dirtyFlags = dirtyFlags or (if (oState1Failed) 140737488355328L else 70368744177664L)
            // Each icon is loaded with the context of the ImageView that will show it.
            oState1Drawable = if (oState1Failed) AppCompatResources.getDrawable(mboundView5.context, 2131231618)
            else AppCompatResources.getDrawable(mboundView5.context, 2131231538)
        }
        var oState9Drawable: Drawable? = null
        if ((dirtyFlags and 0x4000000L) != 0L) {
            val oState9Failed = oState9Value == -1
            dirtyFlags = dirtyFlags or (if (oState9Failed) 8796093022208L else 4398046511104L)
            oState9Drawable = AppCompatResources.getDrawable(mboundView29.context, if (oState9Failed) 2131231618 else 2131231538)
        }
        var oState2Drawable: Drawable? = null
        if ((dirtyFlags and 0x100000000L) != 0L) {
            val oState2Failed = oState2Value == -1
            dirtyFlags = dirtyFlags or (if (oState2Failed) 524288L else 262144L)
            oState2Drawable = AppCompatResources.getDrawable(mboundView8.context, if (oState2Failed) 2131231618 else 2131231538)
        }
        var oState3Drawable: Drawable? = null
        if ((dirtyFlags and 0x1000000L) != 0L) {
            val oState3Failed = oState3Value == -1
            dirtyFlags = dirtyFlags or (if (oState3Failed) 131072L else 65536L)
            oState3Drawable = AppCompatResources.getDrawable(mboundView11.context, if (oState3Failed) 2131231618 else 2131231538)
        }
        var oState4Drawable: Drawable? = null
        if ((dirtyFlags and 0x1000000000L) != 0L) {
            val oState4Failed = oState4Value == -1
            dirtyFlags = dirtyFlags or (if (oState4Failed) 2097152L else 1048576L)
            oState4Drawable = AppCompatResources.getDrawable(mboundView14.context, if (oState4Failed) 2131231618 else 2131231538)
        }
        var oState5Drawable: Drawable? = null
        if ((dirtyFlags and 0x1000L) != 0L) {
            val oState5Failed = oState5Value == -1
            dirtyFlags = dirtyFlags or (if (oState5Failed) 8388608L else 4194304L)
            oState5Drawable = AppCompatResources.getDrawable(mboundView17.context, if (oState5Failed) 2131231618 else 2131231538)
        }
        var oState6Drawable: Drawable? = null
        if ((dirtyFlags and 0x4000L) != 0L) {
            val oState6Failed = oState6Value == -1
            dirtyFlags = dirtyFlags or (if (oState6Failed) 2147483648L else 1073741824L)
            oState6Drawable = AppCompatResources.getDrawable(mboundView20.context, if (oState6Failed) 2131231618 else 2131231538)
        }
        var oState8Drawable: Drawable? = null
        if ((dirtyFlags and 0x4000000000L) != 0L) {
            val oState8Failed = oState8Value == -1
            dirtyFlags = dirtyFlags or (if (oState8Failed) 35184372088832L else 17592186044416L)
            oState8Drawable = AppCompatResources.getDrawable(mboundView26.context, if (oState8Failed) 2131231618 else 2131231538)
        }
        var oState7Drawable: Drawable? = null
        if ((dirtyFlags and 0x10000000000L) != 0L) {
            val oState7Failed = oState7Value == -1
            dirtyFlags = dirtyFlags or (if (oState7Failed) 34359738368L else 17179869184L)
            oState7Drawable = AppCompatResources.getDrawable(mboundView23.context, if (oState7Failed) 2131231618 else 2131231538)
        }
        // Second stage for temperature. If its mask is set, a passed state overwrites the drawable
        // with the passed icon; otherwise the icon chosen in the first stage stays. If the mask is
        // clear, the drawable is reset to null and the view is not written.
        val oState5Dirty = dirtyFlags and 0xc10L
        if (oState5Dirty != 0L) {
            if (oState5Passed) {
                oState5Drawable = AppCompatResources.getDrawable(mboundView17.context, 2131231619)
            }
        } else {
            oState5Drawable = null
        }
        val oState6Dirty = dirtyFlags and 0xc40L
        if (oState6Dirty != 0L) {
            if (oState6Passed) {
                oState6Drawable = AppCompatResources.getDrawable(mboundView20.context, 2131231619)
            }
        } else {
            oState6Drawable = null
        }
        val oState3Dirty = dirtyFlags and 0xd00L
        if (oState3Dirty != 0L) {
            if (oState3Passed) {
                oState3Drawable = AppCompatResources.getDrawable(mboundView11.context, 2131231619)
            }
        } else {
            oState3Drawable = null
        }
        val oState9Dirty = dirtyFlags and 0xc04L
        if (oState9Dirty != 0L) {
            if (oState9Passed) {
                oState9Drawable = AppCompatResources.getDrawable(mboundView29.context, 2131231619)
            }
        } else {
            oState9Drawable = null
        }
        val oState1Dirty = dirtyFlags and 0xc08L
        if (oState1Dirty != 0L) {
            if (oState1Passed) {
                oState1Drawable = AppCompatResources.getDrawable(mboundView5.context, 2131231619)
            }
        } else {
            oState1Drawable = null
        }
        val oState2Dirty = dirtyFlags and 0xc20L
        // memoryUsage and batteryLevel resolve into a separate value but follow the same rule: the
        // passed icon, or else the icon chosen in the first stage.
        val oState2Image: Drawable? = if (oState2Dirty != 0L) {
            if (oState2Passed) AppCompatResources.getDrawable(mboundView8.context, 2131231619) else oState2Drawable
        } else {
            null
        }
        val oState4Dirty = dirtyFlags and 0xc02L
        if (oState4Dirty != 0L) {
            if (oState4Passed) {
                oState4Drawable = AppCompatResources.getDrawable(mboundView14.context, 2131231619)
            }
        } else {
            oState4Drawable = null
        }
        val oState8Dirty = dirtyFlags and 0xc01L
        if (oState8Dirty != 0L) {
            if (oState8Passed) {
                oState8Drawable = AppCompatResources.getDrawable(mboundView26.context, 2131231619)
            }
        } else {
            oState8Drawable = null
        }
        val oState7Dirty = dirtyFlags and 0xc80L
        val oState7Image: Drawable? = if (oState7Dirty != 0L) {
            if (oState7Passed) AppCompatResources.getDrawable(mboundView23.context, 2131231619) else oState7Drawable
        } else {
            null
        }
        // Applied only on a full refresh and tied to no variable: click scaling, corner radii, and
        // throttled clicks on the header plus nine labels.
        if ((dirtyFlags and 0x800L) != 0L) {
            AnimationBindings.setClickScale(mboundView1, 0.8f)
            BindingAdapters.setThrottledClick(mboundView1, mCallback43)
            BindingAdapters.setRadius(mboundView10, 8.0f)
            BindingAdapters.setThrottledClick(mboundView10, mCallback46)
            BindingAdapters.setRadius(mboundView12, 8.0f)
            BindingAdapters.setRadius(mboundView13, 8.0f)
            BindingAdapters.setThrottledClick(mboundView13, mCallback47)
            BindingAdapters.setRadius(mboundView15, 8.0f)
            BindingAdapters.setRadius(mboundView16, 8.0f)
            BindingAdapters.setThrottledClick(mboundView16, mCallback48)
            BindingAdapters.setRadius(mboundView18, 8.0f)
            BindingAdapters.setRadius(mboundView19, 8.0f)
            BindingAdapters.setThrottledClick(mboundView19, mCallback49)
            BindingAdapters.setRadius(mboundView21, 8.0f)
            BindingAdapters.setRadius(mboundView22, 8.0f)
            BindingAdapters.setThrottledClick(mboundView22, mCallback50)
            BindingAdapters.setRadius(mboundView24, 8.0f)
            BindingAdapters.setRadius(mboundView25, 8.0f)
            BindingAdapters.setThrottledClick(mboundView25, mCallback51)
            BindingAdapters.setRadius(mboundView27, 8.0f)
            BindingAdapters.setRadius(mboundView28, 8.0f)
            BindingAdapters.setThrottledClick(mboundView28, mCallback52)
            BindingAdapters.setRadius(mboundView3, 8.0f)
            // This is the only clickable label that gets no corner radius.
            BindingAdapters.setThrottledClick(mboundView4, mCallback44)
            BindingAdapters.setRadius(mboundView6, 8.0f)
            BindingAdapters.setRadius(mboundView7, 8.0f)
            BindingAdapters.setThrottledClick(mboundView7, mCallback45)
            BindingAdapters.setRadius(mboundView9, 8.0f)
        }
        // Each ImageView is written only when its mask is set, so a change to one state leaves the
        // other eight icons alone. Example: cpuUsage becoming -1 sets only 0x8, so only
        // mboundView5 receives the failed icon.
        if (oState3Dirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView11, oState3Drawable)
        }
        if (oState4Dirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView14, oState4Drawable)
        }
        if (oState5Dirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView17, oState5Drawable)
        }
        // Visibility is reapplied on a view-model change or a full refresh, never on a single
        // state change.
        if ((dirtyFlags and 0xc00L) != 0L) {
            ViewVisibilityHelper.setVisible(mboundView2, backVisible)
        }
        // Installs the back listener whenever the page or refresh bit is set, including a null
        // listener when no page is bound.
        if ((dirtyFlags and 0xa00L) != 0L) {
            BindingAdapters.setThrottledClick(mboundView2, pageOnClickBack)
        }
        if (oState6Dirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView20, oState6Drawable)
        }
        if (oState7Dirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView23, oState7Image)
        }
        if (oState8Dirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView26, oState8Drawable)
        }
        if (oState9Dirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView29, oState9Drawable)
        }
        if (oState1Dirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView5, oState1Drawable)
        }
        if (oState2Dirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView8, oState2Image)
        }
    }

    /**
     * Each branch does nothing when no page is set. sourceId is the id given to
     * PositionClickListener in init.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Ids 3 to 10 open test pages 0 to 7, so the page index is the id minus 3. Ids 1 and 2
        // open their screens through IntentBuilder.
        val HardWare: HardWareFragment?
        when (sourceId) {
            1 -> {
                HardWare = this.mPage
                if (HardWare != null) {
                    // The start call below runs right after runWithAd returns, not inside the
                    // empty lambda passed to it.
                    HardWare.runWithAd("ad_inter_check_phone") {
                    }
                    IntentBuilder.start(IntentBuilder(HardWare), GrayDetailFragment::class.java)
                }
            }

            2 -> {
                HardWare = this.mPage
                if (HardWare != null) {
                    val builder = IntentBuilder(HardWare)
                    // ScreenCheckFragment receives 0 under the "flag" extra.
                    builder.putExtra("flag", 0)
                    IntentBuilder.start(builder, ScreenCheckFragment::class.java)
                }
            }

            3 -> {
                HardWare = this.mPage
                if (HardWare != null) {
                    HardWare.openTestPage(0)
                }
            }

            4 -> {
                HardWare = this.mPage
                if (HardWare != null) {
                    HardWare.openTestPage(1)
                }
            }

            5 -> {
                HardWare = this.mPage
                if (HardWare != null) {
                    HardWare.openTestPage(2)
                }
            }

            6 -> {
                HardWare = this.mPage
                if (HardWare != null) {
                    HardWare.openTestPage(3)
                }
            }

            7 -> {
                HardWare = this.mPage
                if (HardWare != null) {
                    HardWare.openTestPage(4)
                }
            }

            8 -> {
                HardWare = this.mPage
                if (HardWare != null) {
                    HardWare.openTestPage(5)
                }
            }

            9 -> {
                HardWare = this.mPage
                if (HardWare != null) {
                    HardWare.openTestPage(6)
                }
            }

            10 -> {
                val page: HardWareFragment? = this.mPage
                if (page != null) {
                    page.openTestPage(7)
                }
            }
        }
    }

    /**
     * Back-button listener that forwards clicks to navigateBack on the page stored by setValue.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: HardWareFragment? = null
        override fun onClick(view: View) {
            // Depends on setValue having stored a non-null page before this listener is attached
            // to a view.
            this.value!!.navigateBack()
        }
        /**
         * Returns null for a null page, so a caller gets no listener to install without a page.
         */
        fun setValue(value: HardWareFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * There are no included layouts, so mapBindings resolves views only through their tags and
         * the id table below.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray?
        init {
            val viewsWithIds = SparseIntArray()
            // Maps the toolbar id to slot 30, the slot the constructor casts to TextView for the
            // superclass.
            viewsWithIds.put(R.id.toolbar, 30)
            sViewsWithIds = viewsWithIds
        }
    }
}
