/*
 * Binds the performance-check screen. It shows the device brand and model from the view model's
 * LiveData, and five score bars with labels from the view model's score list. It also routes six
 * clickable areas and a back icon to the page fragment. Setters and LiveData callbacks OR bits
 * into mDirtyFlags under a lock, and executeBindings takes the flags, clears them and refreshes
 * only the views whose bits are set. Bit 0x1 is the model LiveData, 0x2 the brand LiveData, 0x4
 * the page, 0x8 the view model and 0x10 a full invalidation, which alone installs the fixed click
 * handlers and corner radius. Position 1 generates, stores and animates new scores, and positions
 * 2 to 6 open single checks 1 to 5.
 */
package com.norbetro.yingjia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.animation.AnimationBindings
import app.binding.BindingAdapters
import view.click.PositionClickListener
import com.norbetro.yingjia.R
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.module.ui.fragment.PerformanceCheckFragment
import com.norbetro.yingjia.module.ui.fragment.NoOpAction
import com.norbetro.yingjia.module.ui.fragment.PerformanceTestRunner
import com.norbetro.yingjia.module.ui.vm.PerformanceViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.LitePal
import toast.ToastHelper
import java.util.Random

/**
 * The superclass gets entries of the 22-slot bindings array cast to their view types. It also gets
 * a count of 2 observable local fields, matching the model and brand LiveData ids 0 and 1 used in
 * onFieldChange.
 */
class FragmentPerformanceCheckBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentPerformanceCheckBinding(bindingComponent, view, 2, bindings[2] as RelativeLayout, bindings[7] as ProgressBar, bindings[10] as ProgressBar, bindings[13] as ProgressBar, bindings[16] as ProgressBar, bindings[19] as ProgressBar, bindings[21] as TextView, bindings[8] as TextView, bindings[11] as TextView, bindings[14] as TextView, bindings[17] as TextView, bindings[20] as TextView), PositionClickListener.ClickCallbackListener {

    /**
     * Starts with every bit set, so a pending rebind is reported before the first pass; init then
     * replaces it through invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Created lazily in executeBindings and kept, so the back icon receives the same listener
     * object on each rebind, only re-pointed at the current page.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private val mboundView0: LinearLayout
    private val mCallback59: View.OnClickListener?
    private val mCallback62: View.OnClickListener?
    private val mboundView1: ImageView
    private val mCallback57: View.OnClickListener?
    private val mCallback60: View.OnClickListener?
    private val mboundView12: LinearLayout
    private val mboundView15: LinearLayout
    private val mCallback58: View.OnClickListener?
    private val mCallback61: View.OnClickListener?
    private val mboundView18: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: LinearLayout
    private val mboundView6: LinearLayout
    private val mboundView9: LinearLayout

    /**
     * mapBindings walks root and fills a 22-element array by binding index; sViewsWithIds adds the
     * view with id R.id.view at slot 21.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 22, sIncludes, sViewsWithIds))

    init {

        // Clearing the tags of the bound views removes the markers mapBindings used; setRootTag
        // then ties this binding to the root view.
        check.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView12 = bindings[12] as LinearLayout
        mboundView12.tag = null
        mboundView15 = bindings[15] as LinearLayout
        mboundView15.tag = null
        mboundView18 = bindings[18] as LinearLayout
        mboundView18.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.tag = null
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.tag = null
        mboundView9 = bindings[9] as LinearLayout
        mboundView9.tag = null
        progressBar1.tag = null
        progressBar2.tag = null
        progressBar3.tag = null
        progressBar4.tag = null
        progressBar5.tag = null
        text1.tag = null
        text2.tag = null
        text3.tag = null
        text4.tag = null
        text5.tag = null
        setRootTag(view)
        // listeners
        mCallback59 = PositionClickListener(this, 3)
        // Positions 1 to 6 match the branches of _internalCallbackOnClick; the numeric suffixes of
        // the field names do not match the positions.
        mCallback62 = PositionClickListener(this, 6)
        mCallback57 = PositionClickListener(this, 1)
        mCallback60 = PositionClickListener(this, 4)
        mCallback58 = PositionClickListener(this, 2)
        mCallback61 = PositionClickListener(this, 5)
        // Sets the full-invalidation bit, so the first executeBindings installs the handlers and
        // reads all data.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the initial all-ones
            // value.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: finer bits are dropped because 0x10 alone passes
            // every mask tested in executeBindings.
            mDirtyFlags = 16
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 18 and 25 are the ids that setPage and setViewModel report through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (18 == variableId) {
            setPage(variable as PerformanceCheckFragment?)
        }
        else if (25 == variableId) {
            setViewModel(variable as PerformanceViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 refreshes only the back-icon listener. The click callbacks read mPage when they
     * fire, so they see a new page without a rebind.
     */
    override fun setPage(Page: PerformanceCheckFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 0x8 refreshes brand, model and scores, because each of those reads starts from
     * mViewModel.
     */
    override fun setViewModel(ViewModel: PerformanceViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the model LiveData and 1 the brand LiveData, as registered in
        // executeBindings; returning true requests a rebind.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOPhoneModel(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOPhoneBrand(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelOPhoneBrand(ViewModelOPhoneBrand: MutableLiveData<String>?, fieldId: Int): Boolean {
        // fieldId 0 is the whole-value change a LiveData reports; only then is bit 0x2 set, so
        // just the brand text is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOPhoneModel(ViewModelOPhoneModel: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Sets bit 0x1, so only the model text is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var ViewModelPhoneModelConcatText: String? = null
        var ViewModelPhoneModel: MutableLiveData<String>? = null
        var ViewModelOPhoneModelValue: String? = null
        var ViewModelPhoneBrandConcatText: String? = null
        var ViewModelPhoneBrand: MutableLiveData<String>? = null
        var ViewModelOPhoneBrandValue: String? = null
        val Page = mPage
        var phoneTitleText5: String? = null
        var phoneTitleText4: String? = null
        var progress1: Int = 0
        var progress2: Int = 0
        var progress3: Int = 0
        var progress4: Int = 0
        var progress5: Int = 0
        var phoneTitleText2: String? = null
        var phoneTitleText1: String? = null
        var phoneTitleText3: String? = null
        var intViewModelPhoneTestResultAtPosition3: Int? = null
        var intViewModelPhoneTestResultAtPosition2: Int? = null
        var integerViewModelPhoneTestResultAtPosition1: Int? = null
        var intViewModelPhoneTestResultAtPosition4: Int? = null
        var viewModelPhoneTestResult: List<Int>? = null
        var intViewModelPhoneTestResultAtPosition0: Int? = null
        var androidViewViewOnClickListener: OnClickListenerImpl? = null
        val ViewModel = mViewModel
        // Mask 0x14 is page or full invalidation; with a null page the listener stays null and the
        // back icon is bound with no handler.
        if ((dirtyFlags and 0x14L) != 0L) {
            if (Page != null) {
                // reuse one listener for the back button
                var pageFront = mPageOnClickBackAndroidViewViewOnClickListener
                if (pageFront == null) {
                    pageFront = OnClickListenerImpl()
                    mPageOnClickBackAndroidViewViewOnClickListener = pageFront
                }
                androidViewViewOnClickListener = pageFront!!.setValue(Page)
            }
        }
        if ((dirtyFlags and 0x1bL) != 0L) {


            // Mask 0x19 covers a model LiveData change, a new view model or a full invalidation.
            if ((dirtyFlags and 0x19L) != 0L) {

                    if (ViewModel != null) {
                        // read ViewModel.model
                        ViewModelPhoneModel = ViewModel.model
                    }
                // Registration runs even when the LiveData is null, which drops the observer left
                // on a previous view model's LiveData.
                updateLiveDataRegistration(0, ViewModelPhoneModel)


                    if (ViewModelPhoneModel != null) {
                        // read ViewModel.model.getValue()
                        ViewModelOPhoneModelValue = ViewModelPhoneModel.getValue()
                    }


                // A null view model or value is concatenated as the text null, giving
                // "【本机型号:null】"; a value of X1 gives "【本机型号:X1】".
                ViewModelPhoneModelConcatText = "【本机型号:" + ViewModelOPhoneModelValue + "】"
            }
            if ((dirtyFlags and 0x1aL) != 0L) {

                    if (ViewModel != null) {
                        // read ViewModel.brand
                        ViewModelPhoneBrand = ViewModel.brand
                    }
                // The same re-registration as for the model, under local field id 1.
                updateLiveDataRegistration(1, ViewModelPhoneBrand)


                    if (ViewModelPhoneBrand != null) {
                        // read ViewModel.brand.getValue()
                        ViewModelOPhoneBrandValue = ViewModelPhoneBrand.getValue()
                    }


                ViewModelPhoneBrandConcatText = "【" + ViewModelOPhoneBrandValue + "】"
            }
        }
        // Scores are read only on a new view model or a full invalidation. The list is a plain
        // property, not observed, so changing its contents does not cause a rebind by itself.
        if ((dirtyFlags and 0x18L) != 0L) {



                if (ViewModel != null) {
                    // read ViewModel.scores
                    viewModelPhoneTestResult = ViewModel.scores
                }


                // getFromList yields null for an index past the end, so a list of two scores
                // leaves positions 2 to 4 null.
                if (viewModelPhoneTestResult != null) {
                    // read ViewModel.scores.get(3)
                    intViewModelPhoneTestResultAtPosition3 = getFromList(viewModelPhoneTestResult, 3)
                    // read ViewModel.scores.get(2)
                    intViewModelPhoneTestResultAtPosition2 = getFromList(viewModelPhoneTestResult, 2)
                    // read ViewModel.scores.get(1)
                    integerViewModelPhoneTestResultAtPosition1 = getFromList(viewModelPhoneTestResult, 1)
                    // read ViewModel.scores.get(4)
                    intViewModelPhoneTestResultAtPosition4 = getFromList(viewModelPhoneTestResult, 4)
                    // read ViewModel.scores.get(0)
                    intViewModelPhoneTestResultAtPosition0 = getFromList(viewModelPhoneTestResult, 0)
                }


            // Position 3 feeds the fourth bar and label, so bar n shows scores[n-1]; a score of 88
            // becomes "88分" and a missing one "null分".
            phoneTitleText4 = "${intViewModelPhoneTestResultAtPosition3}分"

            phoneTitleText3 = "${intViewModelPhoneTestResultAtPosition2}分"

            phoneTitleText2 = "${integerViewModelPhoneTestResultAtPosition1}分"

            phoneTitleText5 = "${intViewModelPhoneTestResultAtPosition4}分"

            phoneTitleText1 = "${intViewModelPhoneTestResultAtPosition0}分"

            // safeUnbox turns a null score into 0, so a missing score draws an empty bar.
            progress4 = safeUnbox(intViewModelPhoneTestResultAtPosition3)

            progress3 = safeUnbox(intViewModelPhoneTestResultAtPosition2)

            progress2 = safeUnbox(integerViewModelPhoneTestResultAtPosition1)

            progress5 = safeUnbox(intViewModelPhoneTestResultAtPosition4)

            progress1 = safeUnbox(intViewModelPhoneTestResultAtPosition0)
        }
        // Only a full invalidation installs these. They depend on no variable, so later page or
        // view-model changes leave them in place.
        if ((dirtyFlags and 0x10L) != 0L) {

            // check scales to 0.8 on press and starts the full run (position 1); mboundView6, 9,
            // 12, 15 and 18 open single checks 1 to 5.
            AnimationBindings.setScaleForClick(check, 0.8f)
            BindingAdapters.setThrottledClick(check, mCallback57)
            BindingAdapters.setThrottledClick(mboundView12, mCallback60)
            BindingAdapters.setThrottledClick(mboundView15, mCallback61)
            BindingAdapters.setThrottledClick(mboundView18, mCallback62)
            BindingAdapters.radius(this.mboundView5, 12.0f)
            BindingAdapters.setThrottledClick(mboundView6, mCallback58)
            BindingAdapters.setThrottledClick(mboundView9, mCallback59)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            BindingAdapters.setThrottledClick(mboundView1, androidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView3, ViewModelPhoneBrandConcatText)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, ViewModelPhoneModelConcatText)
        }
        if ((dirtyFlags and 0x18L) != 0L) {

            progressBar1.progress = progress1

            progressBar2.progress = progress2

            progressBar3.progress = progress3

            progressBar4.progress = progress4

            progressBar5.progress = progress5
            TextViewBindingAdapter.setText(this.text1, phoneTitleText1)
            TextViewBindingAdapter.setText(this.text2, phoneTitleText2)
            TextViewBindingAdapter.setText(this.text3, phoneTitleText3)
            TextViewBindingAdapter.setText(this.text4, phoneTitleText4)
            TextViewBindingAdapter.setText(this.text5, phoneTitleText5)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        // Each branch reads mPage at click time and does nothing when it is null.
        when (sourceId) {
            1 -> {
                var vm = mPage
                if(vm == null) {
                    return
                } else if(vm.viewModel.done.value == true){
                    ToastHelper.show(vm, "正在检测中，请勿重复点击")
                } else {
                    vm.runWithAd("ad_inter_check", NoOpAction)
                    var listResult = mutableListOf(0, 0, 0, 0, 0)
                    for (i in 0..4)
                    {
                        // Each score is 75 plus nextInt(20), so it lies in 75..94; a draw of 12
                        // gives 87.
                        listResult[i] = (75 + Random().nextInt(20))

                        // Scores are saved to ResultDataBean rows with ids 16 to 20, with i = 0
                        // mapping to id 16, before the animation is launched.
                        var beanTemp: ResultDataBean = LitePal.where("id = " + (i + 16)).findFirst(ResultDataBean::class.java)
                        beanTemp.result = listResult[i]
                        beanTemp.save()
                    }
                    // Bars and labels are listed in the same order as listResult, so index i pairs
                    // score i with bar i+1 and label i+1.
                    var listProgress: MutableList<ProgressBar> = mutableListOf()
                    listProgress.add(vm.binding.progressBar1)
                    listProgress.add(vm.binding.progressBar2)
                    listProgress.add(vm.binding.progressBar3)
                    listProgress.add(vm.binding.progressBar4)
                    listProgress.add(vm.binding.progressBar5)
                    var listTip: MutableList<TextView> = mutableListOf()
                    listTip.add(vm.binding.text1)
                    listTip.add(vm.binding.text2)
                    listTip.add(vm.binding.text3)
                    listTip.add(vm.binding.text4)
                    listTip.add(vm.binding.text5)
                    // The bars count up to their scores one after another, then the average is
                    // stored. The coroutine runs in the view model's scope and writes to views
                    // captured above.
                    vm.viewModel.launch {
                        PerformanceTestRunner(vm, listResult, listProgress, listTip).execute()
                    }
                }
            }
            2 -> {
                val vm = mPage ?: return
                // Positions 2 to 6 map to check numbers 1 to 5, one below the position.
                vm.startPerformanceCheck(1)
            }
            3 -> {
                val vm = mPage ?: return
                vm.startPerformanceCheck(2)
            }
            4 -> {
                val vm = mPage ?: return
                vm.startPerformanceCheck(3)
            }
            5 -> {
                val vm = mPage ?: return
                vm.startPerformanceCheck(4)
            }
            6 -> {
                val vm = mPage ?: return
                vm.startPerformanceCheck(5)
            }
            else -> {

            }
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: PerformanceCheckFragment? = null
        override fun onClick(view: View) {
            value!!.navigateBack()
        }

        /**
         * Returns null for a null page, so the back icon is bound with no listener in that case.
         */
        fun setValue(value: PerformanceCheckFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Puts the view with id R.id.view at slot 21, which the constructor casts to a
            // TextView for the superclass.
            sViewsWithIds.put(R.id.view, 21)
        }
    }
}
