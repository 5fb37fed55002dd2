/*
 * Keeps a test-page layout in step with a TestPageFragment and a TestPageViewModel. The two
 * setters and the LiveData change handlers only set bits in one shared dirty mask under the
 * instance lock and ask for a rebind. executeBindings later takes the mask, clears it, recomputes
 * only the strings, booleans and drawables whose bits are set, and writes them into the views.
 * Bits 0 to 20 stand for the view model's LiveData fields, bit 21 for the page, bit 22 for the
 * view model and bit 23 for a full invalidation, so most tests pair one field bit with 0xc00000.
 * Each LiveData read in a pass is registered again under the same local id that onFieldChange
 * dispatches on, which is how later value changes come back as dirty bits.
 */
package com.norbetro.yingjia.databinding

import app.binding.BindingAdapters
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import view.click.PositionClickListener
import com.norbetro.yingjia.module.ui.fragment.TestPageFragment
import com.norbetro.yingjia.module.ui.view.TestPageViewModel
import app.helpers.StringConcat
import visibility.ViewVisibilityHelper

/**
 * The private constructor takes the array filled by mapBindings and hands the superclass 21, which
 * matches the local field ids 0 to 20 that onFieldChange handles. It also passes the LinearLayouts
 * at indexes 4, 14, 20, 27 and 34. The class implements ClickCallbackListener so that the
 * PositionClickListener instances created in init can call back into it.
 */
class FragmentTestPageBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentTestPageBinding(
    component,
    root,
    21,
    bindings[4] as LinearLayout,
    bindings[14] as LinearLayout,
    bindings[20] as LinearLayout,
    bindings[27] as LinearLayout,
    bindings[34] as LinearLayout
), PositionClickListener.ClickCallbackListener {
    /**
     * Views taken from the bindings array, where the number in each name is the array index. Each
     * is cast to the exact type the layout must supply, so a layout change that moves or retypes
     * one of these views fails with a ClassCastException at construction.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: TextView
    private val mboundView11: LinearLayout
    private val mboundView12: TextView
    private val mboundView13: ImageView
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: LinearLayout
    private val mboundView18: TextView
    private val mboundView19: ImageView
    private val mboundView2: TextView
    private val mboundView21: TextView
    private val mboundView22: TextView
    private val mboundView23: TextView
    private val mboundView24: LinearLayout
    private val mboundView25: TextView
    private val mboundView26: ImageView
    private val mboundView28: TextView
    private val mboundView29: TextView
    private val mboundView3: ImageView
    private val mboundView30: TextView
    private val mboundView31: LinearLayout
    private val mboundView32: TextView
    private val mboundView33: ImageView
    private val mboundView35: TextView
    private val mboundView36: TextView
    private val mboundView37: TextView
    private val mboundView38: LinearLayout
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * Click listeners built once in init, each carrying the position that _internalCallbackOnClick
     * switches on: 38 has 1, 39 has 2, 40 has 3, 41 has 4 and 42 has 5.
     */
    private val mCallback39: View.OnClickListener?
    private val mCallback42: View.OnClickListener?
    private val mCallback40: View.OnClickListener?
    private val mCallback38: View.OnClickListener?
    private val mCallback41: View.OnClickListener?

    private var mDirtyFlags = -1L

    /**
     * Created on the first pass that has the page bit set and a non-null page, then kept and
     * pointed at the current page by setValue, so later passes reuse one listener object instead
     * of allocating a new one.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Public entry point: mapBindings walks the root and fills a 39-slot array (indexes 0 to 38)
     * from the layout's tagged views before the private constructor reads it.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 39, sIncludes, sViewsWithIds)
    )

    /**
     * Runs after mDirtyFlags has taken its -1 start value, so the invalidateAll at the end
     * replaces that value with the full-invalidation bit alone.
     */
    init {
        // Each view's tag is cleared once the view has been captured, since the tag is only needed
        // by mapBindings to find the view.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView10 = bindings[10] as TextView
        mboundView10.tag = null
        mboundView11 = bindings[11] as LinearLayout
        mboundView11.tag = null
        mboundView12 = bindings[12] as TextView
        mboundView12.tag = null
        mboundView13 = bindings[13] as ImageView
        mboundView13.tag = null
        mboundView15 = bindings[15] as TextView
        mboundView15.tag = null
        mboundView16 = bindings[16] as TextView
        mboundView16.tag = null
        mboundView17 = bindings[17] as LinearLayout
        mboundView17.tag = null
        mboundView18 = bindings[18] as TextView
        mboundView18.tag = null
        mboundView19 = bindings[19] as ImageView
        mboundView19.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView21 = bindings[21] as TextView
        mboundView21.tag = null
        mboundView22 = bindings[22] as TextView
        mboundView22.tag = null
        mboundView23 = bindings[23] as TextView
        mboundView23.tag = null
        mboundView24 = bindings[24] as LinearLayout
        mboundView24.tag = null
        mboundView25 = bindings[25] as TextView
        mboundView25.tag = null
        mboundView26 = bindings[26] as ImageView
        mboundView26.tag = null
        mboundView28 = bindings[28] as TextView
        mboundView28.tag = null
        mboundView29 = bindings[29] as TextView
        mboundView29.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        mboundView30 = bindings[30] as TextView
        mboundView30.tag = null
        mboundView31 = bindings[31] as LinearLayout
        mboundView31.tag = null
        mboundView32 = bindings[32] as TextView
        mboundView32.tag = null
        mboundView33 = bindings[33] as ImageView
        mboundView33.tag = null
        mboundView35 = bindings[35] as TextView
        mboundView35.tag = null
        mboundView36 = bindings[36] as TextView
        mboundView36.tag = null
        mboundView37 = bindings[37] as TextView
        mboundView37.tag = null
        mboundView38 = bindings[38] as LinearLayout
        mboundView38.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as TextView
        mboundView8.tag = null
        mboundView9 = bindings[9] as TextView
        mboundView9.tag = null
        // part1 to part5 come from the superclass and are cleared the same way; executeBindings
        // passes each one a boolean for its visibility.
        part1.tag = null
        part2.tag = null
        part3.tag = null
        part4.tag = null
        part5.tag = null
        // Ties this binding to the root view so the data binding utilities can look it up from
        // that view later.
        setRootTag(root)
        // The second argument is the number later handed back as sourceId. executeBindings pairs
        // these with views: 1 with mboundView1, 2 with mboundView11, 3 with mboundView17, 4 with
        // mboundView24 and 5 with mboundView31.
        mCallback39 = PositionClickListener(this, 2)
        mCallback42 = PositionClickListener(this, 5)
        mCallback40 = PositionClickListener(this, 3)
        mCallback38 = PositionClickListener(this, 1)
        mCallback41 = PositionClickListener(this, 4)
        // Must stay last, after every view and callback field is assigned, because the first
        // executeBindings pass reads all of them.
        invalidateAll()
    }

    /**
     * Every view-update test in executeBindings includes bit 23 (0x800000), so after this the next
     * pass recomputes and rewrites every view. Only this bit triggers the corner-radius and
     * position-click setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped; nothing is lost because bit 23
            // already selects every block.
            mDirtyFlags = 8388608L
        }
        requestRebind()
    }

    /**
     * True while any bit is still set, that is while a setter call or LiveData change has been
     * recorded that executeBindings has not yet applied.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Routes by variable id: 18 goes to setPage and 25 goes to setViewModel, and a value of the
     * wrong type throws on the cast. Any other id returns false, so the caller knows the variable
     * was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setPage(variable as TestPageFragment?)
        } else {
            if (25 != variableId) {
                return false
            }
            setViewModel(variable as TestPageViewModel?)
        }
        return true
    }

    /**
     * Bit 21 appears only in the 0xa00000 mask, so a new page only rewires the back-click
     * listener. The position clicks need no rebind because _internalCallbackOnClick reads mPage at
     * click time.
     */
    override fun setPage(page: TestPageFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200000L
        }
        // Same id that setVariable maps to the page.
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 22 is part of every view-model mask (0xc....). The next pass therefore reads every field
     * of the new view model and moves each LiveData registration onto it. With a null view model,
     * every read yields null or false.
     */
    override fun setViewModel(viewModel: TestPageViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400000L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the id given to
     * updateLiveDataRegistration in executeBindings, and each handler turns it into the dirty bit
     * 1 shl localFieldId: id 7 gives 128 and id 18 gives 262144. Ids outside 0 to 20 return false,
     * so nothing is rebound.
     */
    override fun onFieldChange(localFieldId: Int, stateProvider: Any?, forAttribute: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOTemperature(stateProvider as MutableLiveData<String>?, forAttribute)
            1 -> onChangeViewModelOCpuInfo(stateProvider as MutableLiveData<String>?, forAttribute)
            2 -> onChangeViewModelArrow5(stateProvider as MutableLiveData<Boolean>?, forAttribute)
            3 -> onChangeViewModelArrow1(stateProvider as MutableLiveData<Boolean>?, forAttribute)
            4 -> onChangeViewModelOSystemVersion(stateProvider as MutableLiveData<String>?, forAttribute)
            5 -> onChangeViewModelOPhoneModel(stateProvider as MutableLiveData<String>?, forAttribute)
            6 -> onChangeViewModelOScreenSize(stateProvider as MutableLiveData<String>?, forAttribute)
            7 -> onChangeViewModelOAvailInternalMemory(
                stateProvider as MutableLiveData<String>?, forAttribute
            )

            8 -> onChangeViewModelOVoltage(stateProvider as MutableLiveData<String>?, forAttribute)
            9 -> onChangeViewModelArrow4(stateProvider as MutableLiveData<Boolean>?, forAttribute)
            10 -> onChangeViewModelORunTime(stateProvider as MutableLiveData<String>?, forAttribute)
            11 -> onChangeViewModelOLevel(stateProvider as MutableLiveData<Int>?, forAttribute)
            12 -> onChangeViewModelOCpuMaxFreq(stateProvider as MutableLiveData<String>?, forAttribute)
            13 -> onChangeViewModelArrow3(stateProvider as MutableLiveData<Boolean>?, forAttribute)
            14 -> onChangeViewModelOAvailMemory(stateProvider as MutableLiveData<String>?, forAttribute)
            15 -> onChangeViewModelOScreenMetrics(stateProvider as MutableLiveData<String>?, forAttribute)
            16 -> onChangeViewModelOCpuCount(stateProvider as MutableLiveData<Int>?, forAttribute)
            17 -> onChangeViewModelOTotalMemory(stateProvider as MutableLiveData<String>?, forAttribute)
            18 -> onChangeViewModelOTotalInternalMemory(
                stateProvider as MutableLiveData<String>?, forAttribute
            )

            19 -> onChangeViewModelArrow2(stateProvider as MutableLiveData<Boolean>?, forAttribute)
            20 -> onChangeViewModelOScreenDensity(stateProvider as MutableLiveData<String>?, forAttribute)
            else -> false
        }
    }

    /**
     * Only attribute id 0 counts: it sets bit 0 (the appScore text on mboundView37) and returns
     * true so that a rebind follows. Any other attribute id returns false and leaves the mask
     * alone. The handlers below follow the same pattern, each with its own bit.
     */
    private fun onChangeViewModelOTemperature(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // The lock guards mDirtyFlags against executeBindings, which reads and clears the mask
        // under the same lock.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Bit 1 feeds two views, mboundView21 and mboundView7, through the deviceModel value.
     */
    private fun onChangeViewModelOCpuInfo(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Bit 5 drives mboundView5 through the cpuInfo value.
     */
    private fun onChangeViewModelOPhoneModel(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        return true
    }

    /**
     * Bit 4 drives mboundView6 through the osVersion value.
     */
    private fun onChangeViewModelOSystemVersion(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        return true
    }

    /**
     * Bit 6 drives mboundView29 through the memoryInfo value.
     */
    private fun onChangeViewModelOScreenSize(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
        }
        return true
    }

    /**
     * Bit 14 only reaches mboundView15's combined text, because mboundView8's mask (0xc20000)
     * lacks bit 14.
     */
    private fun onChangeViewModelOAvailMemory(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16384L
        }
        return true
    }

    /**
     * Bit 7 only reaches mboundView16's combined text, because mboundView9's mask (0xc40000) lacks
     * bit 7.
     */
    private fun onChangeViewModelOAvailInternalMemory(
        LiveData: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128L
        }
        return true
    }

    /**
     * Bit 8 drives mboundView35, where the screenWidth value gets a "v" appended.
     */
    private fun onChangeViewModelOVoltage(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 256L
        }
        return true
    }

    /**
     * The only handler besides the cpuCores one for an Int field. Bit 11 makes the next pass
     * format the appVersionCode value with a percent sign for mboundView36.
     */
    private fun onChangeViewModelOLevel(LiveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2048L
        }
        return true
    }

    /**
     * Bit 12 drives mboundView23 through the buildInfo value.
     */
    private fun onChangeViewModelOCpuMaxFreq(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4096L
        }
        return true
    }

    /**
     * Bit 10 drives mboundView10 through the ipAddress value.
     */
    private fun onChangeViewModelORunTime(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1024L
        }
        return true
    }

    /**
     * Bit 15 drives mboundView28 through the screenInfo value.
     */
    private fun onChangeViewModelOScreenMetrics(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32768L
        }
        return true
    }

    /**
     * Bit 16 drives mboundView22, which receives the cpuCores Int as text, or null when there is
     * no value.
     */
    private fun onChangeViewModelOCpuCount(LiveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 65536L
        }
        return true
    }

    /**
     * Bit 17 feeds both mboundView15's combined text and mboundView8 on its own.
     */
    private fun onChangeViewModelOTotalMemory(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 131072L
        }
        return true
    }

    /**
     * Bit 18 feeds both mboundView16's combined text and mboundView9 on its own.
     */
    private fun onChangeViewModelOTotalInternalMemory(
        LiveData: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 262144L
        }
        return true
    }

    /**
     * Bit 2 updates the mboundView33 image and the part5 visibility together.
     */
    private fun onChangeViewModelArrow5(LiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    /**
     * Bit 3 updates the mboundView3 image and the part1 visibility together.
     */
    private fun onChangeViewModelArrow1(LiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    /**
     * Bit 13 updates the mboundView19 image and the part3 visibility together.
     */
    private fun onChangeViewModelArrow3(LiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8192L
        }
        return true
    }

    /**
     * Bit 9 updates the mboundView26 image and the part4 visibility together.
     */
    private fun onChangeViewModelArrow4(LiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 512L
        }
        return true
    }

    /**
     * Bit 19 updates the mboundView13 image and the part2 visibility together.
     */
    private fun onChangeViewModelArrow2(LiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 524288L
        }
        return true
    }

    /**
     * Bit 20 drives mboundView30, whose mask 0xd00000 is bit 20 plus bits 22 and 23.
     */
    private fun onChangeViewModelOScreenDensity(LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1048576L
        }
        return true
    }


    /**
     * Applies pending changes in two phases against one local copy of the mask: first compute each
     * value whose mask is hit, then write each view whose mask is hit. For example, after the
     * networkType LiveData changes the mask is 0x80. Since 0x80 and 0xc40080 is non-zero,
     * networkType and batteryInfo are both read again and the combined text goes to mboundView16.
     * mboundView9 (mask 0xc40000) is left as it is.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Clearing inside the lock means a change that arrives during this pass sets a fresh bit
        // and is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Read once into locals, so the whole pass works on one page and one view model even if a
        // setter runs meanwhile.
        val pageInit = mPage
        val viewModelInit = mViewModel
        val onClickBackViewOnClickLis: OnClickListenerImpl?
        if ((dirtyFlags and 0xa00000L) != 0L && pageInit != null) {
            var listener = mPageOnClickBackAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener = listener
            }
            // setValue returns the cached listener itself here, since pageInit is non-null in this
            // branch.
            onClickBackViewOnClickLis = listener.setValue(pageInit)
        } else {
            onClickBackViewOnClickLis = null
        }
        // Defaults for skipped blocks. Each view write below uses a mask that the computing
        // block's mask covers, so a view never receives one of these defaults in place of a value
        // that was due.
        var temperatureStr: String? = null
        var cpuInfoStr: String? = null
        var score0Str: String? = null
        var score1Str: String? = null
        var score2Str: String? = null
        var score3Str: String? = null
        var score4Str: String? = null
        var systemVersionStr: String? = null
        var phoneModelStr: String? = null
        var screenSizeStr: String? = null
        var totalInternalMemoryStr: String? = null
        var internalMemoryStr: String? = null
        var voltageStr: String? = null
        var runTimeStr: String? = null
        var levelStr: String? = null
        var cpuMaxFreqStr: String? = null
        var totalMemoryStr: String? = null
        var memoryStr: String? = null
        var screenMetricsStr: String? = null
        var cpuCountStr: String? = null
        var screenDensityStr: String? = null
        var arrow1Bool = false
        var arrow2Bool = false
        var arrow3Bool = false
        var arrow4Bool = false
        var arrow5Bool = false
        var arrow1Drawable: Drawable? = null
        var arrow2Drawable: Drawable? = null
        var arrow3Drawable: Drawable? = null
        var arrow4Drawable: Drawable? = null
        var arrow5Drawable: Drawable? = null
        // 0xdfffff holds every bit from 0 to 23 except the page bit 21, so a page-only change
        // skips all view-model reads.
        if ((dirtyFlags and 0xdfffffL) != 0L) {
            // Each block fires on its own field bit or on bits 22 and 23 (0xc00000), that is, on a
            // LiveData change, a new view model or a full invalidation.
            if ((dirtyFlags and 0xc00001L) != 0L) {
                // read viewModel.oTemperature
                val temperatureLiveData = viewModelInit?.appScore
                // Registering replaces whatever was observed under id 0 before, so switching view
                // models moves the observer to the new LiveData, and a null source removes it.
                updateLiveDataRegistration(0, temperatureLiveData)
                // The appScore value is joined through StringConcat with a degree-Celsius sign for
                // mboundView37.
                temperatureStr = StringConcat.concat(temperatureLiveData?.value, "℃")
            }
            if ((dirtyFlags and 0xc00002L) != 0L) {
                // read viewModel.oCpuInfo
                val cpuInfoLiveData = viewModelInit?.deviceModel
                updateLiveDataRegistration(1, cpuInfoLiveData)
                cpuInfoStr = cpuInfoLiveData?.value
            }
            // The scores list has no LiveData registration, so these texts refresh only when the
            // view model is set or everything is invalidated, not when the list itself changes.
            if ((dirtyFlags and 0xc00000L) != 0L) {
                // read viewModel.scores
                val scores = viewModelInit?.scores
                val score3: Int?
                val score0: Int?
                val score1: Int?
                val score4: Int?
                val score2: Int?
                if (scores != null) {
                    // getFromList yields null for a null list or an index outside it. A list of
                    // three items therefore fills score0 to score2 and leaves score3 and score4
                    // null.
                    score3 = ViewDataBinding.getFromList(scores, 3)
                    score0 = ViewDataBinding.getFromList(scores, 0)
                    score1 = ViewDataBinding.getFromList(scores, 1)
                    score4 = ViewDataBinding.getFromList(scores, 4)
                    score2 = ViewDataBinding.getFromList(scores, 2)
                } else {
                    score1 = null
                    score0 = null
                    score4 = null
                    score2 = null
                    score3 = null
                }
                // toString on a nullable Int turns a missing score into the text null, so the view
                // shows null分. A score of 87 gives 87分.
                score3Str = score3.toString() + "分"
                score0Str = score0.toString() + "分"
                score1Str = score1.toString() + "分"
                score4Str = score4.toString() + "分"
                score2Str = score2.toString() + "分"
            }
            val arrow5Flags = dirtyFlags and 0xc00004L
            if (arrow5Flags != 0L) {
                // read viewModel.arrow5
                val arrow5LiveData = viewModelInit?.isShowingResult
                updateLiveDataRegistration(2, arrow5LiveData)
                // safeUnbox maps a null value, including the result of a null view model, to
                // false. arrow1 to arrow4 below use the same pattern.
                arrow5Bool = ViewDataBinding.safeUnbox(arrow5LiveData?.value)
                if (arrow5Flags != 0L) {
                    dirtyFlags = dirtyFlags or if (arrow5Bool) 8589934592L else 4294967296L
                }
                // The boolean picks one of two drawables, resolved with this image view's context.
                // All five arrow blocks use the same pair, so every arrow follows the same true
                // and false look.
                arrow5Drawable = AppCompatResources.getDrawable(
                    mboundView33.context,
                    if (arrow5Bool) 2131231084 else 2131231085,
                )
            }
            val arrow1Flags = dirtyFlags and 0xc00008L
            if (arrow1Flags != 0L) {
                // read viewModel.arrow1
                val arrow1LiveData = viewModelInit?.isLoading
                updateLiveDataRegistration(3, arrow1LiveData)
                arrow1Bool = ViewDataBinding.safeUnbox(arrow1LiveData?.value)
                if (arrow1Flags != 0L) {
                    dirtyFlags = dirtyFlags or if (arrow1Bool) 33554432L else 16777216L
                }
                arrow1Drawable = AppCompatResources.getDrawable(
                    mboundView3.context,
                    if (arrow1Bool) 2131231084 else 2131231085,
                )
            }
            if ((dirtyFlags and 0xc00010L) != 0L) {
                // read viewModel.oSystemVersion
                val systemVersionLiveData = viewModelInit?.osVersion
                updateLiveDataRegistration(4, systemVersionLiveData)
                systemVersionStr = systemVersionLiveData?.value
            }
            if ((dirtyFlags and 0xc00020L) != 0L) {
                // read viewModel.oPhoneModel
                val phoneModelLiveData = viewModelInit?.cpuInfo
                updateLiveDataRegistration(5, phoneModelLiveData)
                phoneModelStr = phoneModelLiveData?.value
            }
            if ((dirtyFlags and 0xc00040L) != 0L) {
                // read viewModel.oScreenSize
                val screenSizeLiveData = viewModelInit?.memoryInfo
                updateLiveDataRegistration(6, screenSizeLiveData)
                screenSizeStr = screenSizeLiveData?.value
            }
            // Two LiveData feed one string, so both are registered (ids 7 and 18) and the block
            // runs when either bit 7 or bit 18 is set.
            if ((dirtyFlags and 0xc40080L) != 0L) {
                // read viewModel.oAvailInternalMemory and viewModel.oTotalInternalMemory
                val availInternalMemoryLiveData = viewModelInit?.networkType
                val totalInternalMemoryLiveData = viewModelInit?.batteryInfo
                updateLiveDataRegistration(7, availInternalMemoryLiveData)
                updateLiveDataRegistration(18, totalInternalMemoryLiveData)
                val availInternalMemory = availInternalMemoryLiveData?.value
                totalInternalMemoryStr = totalInternalMemoryLiveData?.value
                // Joined through StringConcat in the order: available value, slash, total value.
                // The total is also kept on its own for mboundView9.
                internalMemoryStr = StringConcat.concat(
                    StringConcat.concat(availInternalMemory, "/"),
                    totalInternalMemoryStr,
                )
            }
            if ((dirtyFlags and 0xc00100L) != 0L) {
                // read viewModel.oVoltage
                val voltageLiveData = viewModelInit?.screenWidth
                updateLiveDataRegistration(8, voltageLiveData)
                voltageStr = StringConcat.concat(voltageLiveData?.value, "v")
            }
            val arrow4Flags = dirtyFlags and 0xc00200L
            if (arrow4Flags != 0L) {
                // read viewModel.arrow4
                val arrow4LiveData = viewModelInit?.isPaused
                updateLiveDataRegistration(9, arrow4LiveData)
                arrow4Bool = ViewDataBinding.safeUnbox(arrow4LiveData?.value)
                if (arrow4Flags != 0L) {
                    dirtyFlags = dirtyFlags or if (arrow4Bool) 536870912L else 268435456L
                }
                arrow4Drawable = AppCompatResources.getDrawable(
                    mboundView26.context,
                    if (arrow4Bool) 2131231084 else 2131231085,
                )
            }
            if ((dirtyFlags and 0xc00400L) != 0L) {
                // read viewModel.oRunTime
                val runTimeLiveData = viewModelInit?.ipAddress
                updateLiveDataRegistration(10, runTimeLiveData)
                runTimeStr = runTimeLiveData?.value
            }
            if ((dirtyFlags and 0xc00800L) != 0L) {
                // read viewModel.oLevel
                val levelLiveData = viewModelInit?.appVersionCode
                updateLiveDataRegistration(11, levelLiveData)
                // Unlike cpuCountStr below, a null value still reaches the view as the text null
                // followed by the percent sign, because toString runs on the nullable result.
                levelStr = (levelLiveData?.value).toString() + "%"
            }
            if ((dirtyFlags and 0xc01000L) != 0L) {
                // read viewModel.oCpuMaxFreq
                val cpuMaxFreqLiveData = viewModelInit?.buildInfo
                updateLiveDataRegistration(12, cpuMaxFreqLiveData)
                cpuMaxFreqStr = cpuMaxFreqLiveData?.value
            }
            val arrow3Flags = dirtyFlags and 0xc02000L
            if (arrow3Flags != 0L) {
                // read viewModel.arrow3
                val arrow3LiveData = viewModelInit?.isTesting
                updateLiveDataRegistration(13, arrow3LiveData)
                arrow3Bool = ViewDataBinding.safeUnbox(arrow3LiveData?.value)
                if (arrow3Flags != 0L) {
                    dirtyFlags = dirtyFlags or if (arrow3Bool) 134217728L else 67108864L
                }
                arrow3Drawable = AppCompatResources.getDrawable(
                    mboundView19.context,
                    if (arrow3Bool) 2131231084 else 2131231085,
                )
            }
            // Same two-source pattern as the internal memory block, using ids and bits 14 and 17,
            // with GB appended after the total.
            if ((dirtyFlags and 0xc24000L) != 0L) {
                // read viewModel.oAvailMemory and viewModel.oTotalMemory
                val availMemoryLiveData = viewModelInit?.rootStatus
                val totalMemoryLiveData = viewModelInit?.serialNumber
                updateLiveDataRegistration(14, availMemoryLiveData)
                updateLiveDataRegistration(17, totalMemoryLiveData)
                val availMemory = availMemoryLiveData?.value
                totalMemoryStr = totalMemoryLiveData?.value
                memoryStr = StringConcat.concat(
                    StringConcat.concat(
                        StringConcat.concat(availMemory, "/"),
                        totalMemoryStr,
                    ),
                    "GB",
                )
            }
            if ((dirtyFlags and 0xc08000L) != 0L) {
                // read viewModel.oScreenMetrics
                val screenMetricsLiveData = viewModelInit?.screenInfo
                updateLiveDataRegistration(15, screenMetricsLiveData)
                screenMetricsStr = screenMetricsLiveData?.value
            }
            if ((dirtyFlags and 0xc10000L) != 0L) {
                // read viewModel.oCpuCount
                val cpuCountLiveData = viewModelInit?.cpuCores
                // Registered under id 16, which onFieldChange maps to the Int handler for bit 16.
                updateLiveDataRegistration(16, cpuCountLiveData)
                val cpuCount = cpuCountLiveData?.value
                // Stays null when there is no count, so the view receives null rather than text.
                cpuCountStr = cpuCount?.toString()
            }
            val arrow2Flags = dirtyFlags and 0xc80000L
            if (arrow2Flags != 0L) {
                // read viewModel.arrow2
                val arrow2LiveData = viewModelInit?.isDone
                updateLiveDataRegistration(19, arrow2LiveData)
                arrow2Bool = ViewDataBinding.safeUnbox(arrow2LiveData?.value)
                if (arrow2Flags != 0L) {
                    dirtyFlags = dirtyFlags or if (arrow2Bool) 2147483648L else 1073741824L
                }
                arrow2Drawable = AppCompatResources.getDrawable(
                    mboundView13.context,
                    if (arrow2Bool) 2131231084 else 2131231085,
                )
            }
            if ((dirtyFlags and 0xd00000L) != 0L) {
                // read viewModel.oScreenDensity
                val screenDensityLiveData = viewModelInit?.storageInfo
                updateLiveDataRegistration(20, screenDensityLiveData)
                screenDensityStr = screenDensityLiveData?.value
            }
        }
        // Only a full invalidation reaches this block. The corner radius and the five position
        // click listeners are therefore applied after construction and after any later
        // invalidateAll, never on a variable or LiveData change.
        if ((dirtyFlags and 0x800000L) != 0L) {
            BindingAdapters.radius(this.mboundView1, 12.0f)
            BindingAdapters.throttledClick(mboundView1, mCallback38)
            BindingAdapters.radius(this.mboundView11, 12.0f)
            BindingAdapters.throttledClick(mboundView11, mCallback39)
            BindingAdapters.radius(this.mboundView17, 12.0f)
            BindingAdapters.throttledClick(mboundView17, mCallback40)
            BindingAdapters.radius(this.mboundView24, 12.0f)
            BindingAdapters.throttledClick(mboundView24, mCallback41)
            BindingAdapters.radius(this.mboundView31, 12.0f)
            BindingAdapters.throttledClick(mboundView31, mCallback42)
        }
        // The write phase tests the same masks as the read phase, so each view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags and 0xc00400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, runTimeStr)
        }
        // All five score texts share one mask because they come from the one unobserved list.
        if ((dirtyFlags and 0xc00000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, score1Str)
            TextViewBindingAdapter.setText(this.mboundView18, score2Str)
            TextViewBindingAdapter.setText(this.mboundView2, score0Str)
            TextViewBindingAdapter.setText(this.mboundView25, score3Str)
            TextViewBindingAdapter.setText(this.mboundView32, score4Str)
        }
        if ((dirtyFlags and 0xc80000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, arrow2Drawable)
            // The same boolean goes to ViewVisibilityHelper.setVisible for part2, so the image and
            // the part are updated in the same pass.
            ViewVisibilityHelper.setVisible(this.part2, arrow2Bool)
        }
        if ((dirtyFlags and 0xc24000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, memoryStr)
        }
        if ((dirtyFlags and 0xc40080L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, internalMemoryStr)
        }
        if ((dirtyFlags and 0xc02000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView19, arrow3Drawable)
            ViewVisibilityHelper.setVisible(this.part3, arrow3Bool)
        }
        // The deviceModel text is written to two views.
        if ((dirtyFlags and 0xc00002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, cpuInfoStr)
            TextViewBindingAdapter.setText(this.mboundView7, cpuInfoStr)
        }
        if ((dirtyFlags and 0xc10000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView22, cpuCountStr)
        }
        if ((dirtyFlags and 0xc01000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, cpuMaxFreqStr)
        }
        if ((dirtyFlags and 0xc00200L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView26, arrow4Drawable)
            ViewVisibilityHelper.setVisible(this.part4, arrow4Bool)
        }
        if ((dirtyFlags and 0xc08000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView28, screenMetricsStr)
        }
        if ((dirtyFlags and 0xc00040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView29, screenSizeStr)
        }
        if ((dirtyFlags and 0xc00008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, arrow1Drawable)
            ViewVisibilityHelper.setVisible(this.part1, arrow1Bool)
        }
        if ((dirtyFlags and 0xd00000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView30, screenDensityStr)
        }
        if ((dirtyFlags and 0xc00004L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView33, arrow5Drawable)
            ViewVisibilityHelper.setVisible(this.part5, arrow5Bool)
        }
        if ((dirtyFlags and 0xc00100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView35, voltageStr)
        }
        if ((dirtyFlags and 0xc00800L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView36, levelStr)
        }
        if ((dirtyFlags and 0xc00001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView37, temperatureStr)
        }
        // Mask 0xa00000 is the page bit or a full invalidation. A null page installs a null
        // listener here.
        if ((dirtyFlags and 0xa00000L) != 0L) {
            BindingAdapters.throttledClick(this.mboundView38, onClickBackViewOnClickLis)
        }
        if ((dirtyFlags and 0xc00020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, phoneModelStr)
        }
        if ((dirtyFlags and 0xc00010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, systemVersionStr)
        }
        // Its mask holds bit 17 but not bit 14, so a change only to the available amount leaves
        // this view untouched.
        if ((dirtyFlags and 0xc20000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, totalMemoryStr)
        }
        // Its mask holds bit 18 but not bit 7, so only a change to the total or a full rebind
        // rewrites this view.
        if ((dirtyFlags and 0xc40000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, totalInternalMemoryStr)
        }
    }

    /**
     * sourceId values 1 to 5 are the numbers given to the PositionClickListener instances in init,
     * and each is forwarded unchanged to the current page's updateSwitch. mPage is read at click
     * time, so a page set later still receives clicks; with no page the click is dropped, and any
     * other id does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            2 -> {
                val viewModelInit = mPage
                if (viewModelInit != null) {
                    viewModelInit.updateSwitch(2)
                }
            }
            3 -> {
                val viewModelInit = mPage
                if (viewModelInit != null) {
                    viewModelInit.updateSwitch(3)
                }
            }
            4 -> {
                val viewModelInit = mPage
                if (viewModelInit != null) {
                    viewModelInit.updateSwitch(4)
                }
            }
            5 -> {
                val viewModelInit = mPage
                if (viewModelInit != null) {
                    viewModelInit.updateSwitch(5)
                }
            }
            1 -> {
                val viewModelInit = mPage
                if (viewModelInit != null) {
                    viewModelInit.updateSwitch(1)
                }
            }
        }
    }

    /**
     * Back-click listener that holds the page it was last given and calls that page's navigateBack
     * on click. executeBindings installs it only while a page is set.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TestPageFragment? = null
        override fun onClick(view: View) {
            this.value!!.navigateBack()
        }

        /**
         * Stores the page and returns this listener only for a non-null page, so the caller can
         * install the result directly and a null page yields no listener.
         */
        fun setValue(value: TestPageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Both null: there are no included layouts and no views kept only by id, so mapBindings fills
     * the array from tagged views alone.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
