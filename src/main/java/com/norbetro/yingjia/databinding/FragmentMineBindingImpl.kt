/*
 * Binds the mine screen layout to a MineFragment page and a MineViewModel, and redraws only the
 * views whose inputs changed. Setters and LiveData callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears that mask under a lock, and uses it to decide
 * which values to read and which views to write. The view model's update flag, phone model and
 * brand are watched as LiveData in slots 0, 1 and 2. Five small listener classes each hold the
 * page and carry out one row's action when tapped, while a tap on the description text is routed
 * through a PositionClickListener back into this binding.
 */
package com.norbetro.yingjia.databinding

import app.binding.BindingAdapters
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.animation.AnimationBindings
import view.click.PositionClickListener
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.AppUpdateBlock
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.norbetro.yingjia.module.mine.MineFragment
import com.norbetro.yingjia.module.mine.MineViewModel
import config.UrlConfig
import app.util.RoundRadius
import kotlinx.coroutines.launch
import app.helpers.StringConcat
import toast.ToastHelper

class FragmentMineBindingImpl : FragmentMineBinding, PositionClickListener.ClickCallbackListener {

    /**
     * Bit mask of pending work: 0x1 update flag, 0x2 phone model, 0x4 brand, 0x8 page, 0x10 view
     * model, 0x20 full rebind. It starts at -1 so every bit is set until invalidateAll replaces it
     * with 0x20.
     */
    private var mDirtyFlags: Long = -1

    private var rootFrame: FrameLayout? = null
    private var bgView: View? = null
    private var descText: TextView? = null
    private var logoImage: ImageView? = null
    private var updateRow: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout? = null
    private var contactRow: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout? = null
    private var feedbackRow: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout? = null
    private var agreementRow: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout? = null
    private var policyRow: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout? = null
    private var versionText: TextView? = null
    /**
     * Built once in the constructor with position 1; it routes taps on descText to
     * _internalCallbackOnClick.
     */
    private var clickCallback: View.OnClickListener? = null

    /**
     * Listener instances are cached in these fields and reused on later rebinds, so a new page
     * only replaces the fragment held inside them instead of creating new objects.
     */
    private var contactClickListener: ContactClickListener? = null
    private var feedbackClickListener: FeedbackClickListener? = null
    private var agreementClickListener: AgreementClickListener? = null
    private var policyClickListener: PolicyClickListener? = null
    private var updateClickListener: UpdateClickListener? = null

    companion object {
        /**
         * Null because the layout has no included layouts to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps one view id to slot 11 of the bindings array, the slot later handed to the
         * superclass as mineLayout1.
         */
        private val sViewsWithIds = android.util.SparseIntArray().apply {
            put(2131297508, 11)
        }
    }

    /**
     * Collects the layout's views into a 12-slot array, with slot 11 filled through sViewsWithIds,
     * and then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Takes each view from a fixed slot, so the slot numbers must match the layout or the casts
     * throw. The 3 passed to the superclass is the count of observed LiveData slots, matching the
     * three ids handled in onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        view,
        3,
        bindings[11] as LinearLayout, // mineLayout1
        bindings[3] as TextView       // mineTv1
    ) {
        this.rootFrame = bindings[0] as FrameLayout
        this.bgView = bindings[1] as View
        this.versionText = bindings[10] as TextView
        this.logoImage = bindings[2] as ImageView
        this.descText = bindings[4] as TextView
        this.feedbackRow = bindings[5] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
        this.contactRow = bindings[6] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
        this.agreementRow = bindings[7] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
        this.policyRow = bindings[8] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
        this.updateRow = bindings[9] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

        // The binding tags only serve to locate the views during mapBindings, so they are cleared
        // once the views are captured and the root is tagged with this binding.
        setRootTag(view)
        this.rootFrame!!.tag = null
        this.bgView!!.tag = null
        this.versionText!!.tag = null
        this.logoImage!!.tag = null
        this.descText!!.tag = null
        this.feedbackRow!!.tag = null
        this.contactRow!!.tag = null
        this.agreementRow!!.tag = null
        this.policyRow!!.tag = null
        this.updateRow!!.tag = null
        this.mineTv1.tag = null

        // Created before invalidateAll so that the first executeBindings pass can attach it to
        // descText.
        clickCallback = PositionClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Replaces the mask with 0x20 instead of OR-ing into it. Because 0x20 is part of every mask
     * tested in executeBindings, the next pass refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including the initial -1 value.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Called when an observed LiveData changes, with fieldId being the slot given to
     * updateLiveDataRegistration. Returning false for an unknown slot tells the caller that no
     * rebind is needed.
     */
    override fun onFieldChange(fieldId: Int, target: Any?, canonica: Int): Boolean {
        return when (fieldId) {
            0 -> onNeedUpdateChanged(target as MutableLiveData<Boolean>, canonica)
            1 -> onPhoneModelChanged(target as MutableLiveData<String>, canonica)
            2 -> onBrandChanged(target as MutableLiveData<String>, canonica)
            else -> false
        }
    }

    /**
     * Sets bit 0x1 only when the passed id is 0; any other id is ignored and returns false. The
     * two methods below follow the same pattern with bits 0x2 and 0x4.
     */
    private fun onNeedUpdateChanged(liveData: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }
            else -> false
        }
    }
    private fun onPhoneModelChanged(liveData: MutableLiveData<String>, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                return true
            }
            else -> false
        }
    }
    private fun onBrandChanged(liveData: MutableLiveData<String>, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                return true
            }
            else -> false
        }
    }

    /**
     * Stores the page, sets bit 0x8, notifies property 18 and requests a rebind; 18 is the same id
     * that setVariable routes to this setter.
     */
    override fun setPage(Vm: MineFragment?) {
        this.mPage = Vm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Same steps as setPage, using bit 0x10 and id 25.
     */
    override fun setViewModel(Vm: MineViewModel?) {
        this.mViewModel = Vm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 18 or 25, so the caller knows the variable does not
     * belong to this layout. A value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            18 -> setPage(value as MineFragment?)
            25 -> setViewModel(value as MineViewModel?)
            else -> return false
        }
        return true
    }

    // Tapping the header text swaps the layout for the phone info text
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        // Neither sourceId nor the view is used, and with no page set the tap does nothing. Both
        // views are reached through the page's own binding rather than through this object's
        // fields.
        val page = mPage
        page?.let {
            (it.requireBinding() as FragmentMineBinding).mineLayout1.visibility = View.GONE
            (it.requireBinding() as FragmentMineBinding).mineTv1.visibility = View.VISIBLE
        }
    }

    /**
     * Does all pending work in one pass. It copies the mask, resolves the listeners, LiveData
     * values, color and strings it needs, and then writes only to views whose bits are set.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var mVmAppVersion: String? = null
        var mineTv1GetRoot11: String? = null
        var versionTextGetColor: Int = 0
        val mmPage: MineFragment? = mPage
        var phoneBrand: String? = null
        var mmPageUpdateMoboOnClickAndroidxFragmentFragment: UpdateClickListener? = null
        var mmPagePolicyMoboOnClickAndroidxFragmentFragment: PolicyClickListener? = null
        var mmPageAgreementMoboOnClickAndroidxFragmentFragment: AgreementClickListener? = null
        var mmPageFeedbackMoboOnClickAndroidxFragmentFragment: FeedbackClickListener? = null
        var phoneModel: String? = null
        var mmVm: MineViewModel? = null
        var mmPageContactMoboOnClickAndroidxFragmentFragment: ContactClickListener? = null
        var needUpdate = false
        // Copying and clearing the mask inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        mmVm = this.mViewModel

        // 0x28 is the page bit plus the full rebind bit. Each cached listener is reused, or
        // created on first use, and then given the current page.
        if ((dirtyFlags and 0x28L) != 0L) {
            if (mmPage == null) {
                mmPageContactMoboOnClickAndroidxFragmentFragment = null
                mmPageFeedbackMoboOnClickAndroidxFragmentFragment = null
                mmPageAgreementMoboOnClickAndroidxFragmentFragment = null
                mmPagePolicyMoboOnClickAndroidxFragmentFragment = null
                mmPageUpdateMoboOnClickAndroidxFragmentFragment = null
            } else {
                var contactListener: ContactClickListener? =  contactClickListener
                if (contactListener == null) {
                    contactListener = ContactClickListener()
                }
                val contactValue =  contactListener.setValue(mmPage)

                contactClickListener = contactListener
                mmPageContactMoboOnClickAndroidxFragmentFragment = contactValue
                var feedbackListener: FeedbackClickListener? =  feedbackClickListener
                if (feedbackListener == null) {
                    feedbackListener = FeedbackClickListener()
                }
                val feedbackValue =  feedbackListener.setValue(mmPage)

                feedbackClickListener = feedbackListener
                mmPageFeedbackMoboOnClickAndroidxFragmentFragment = feedbackValue
                var agreementListener: AgreementClickListener? =  agreementClickListener
                if (agreementListener == null) {
                    agreementListener = AgreementClickListener()
                }
                val agreementValue: AgreementClickListener? =  agreementListener.setValue(mmPage)

                agreementClickListener = agreementListener
                mmPageAgreementMoboOnClickAndroidxFragmentFragment = agreementValue
                var policyListener: PolicyClickListener? =  policyClickListener
                if (policyListener == null) {
                    policyListener = PolicyClickListener()
                }
                val policyValue: PolicyClickListener? =  policyListener.setValue(mmPage)

                policyClickListener = policyListener
                mmPagePolicyMoboOnClickAndroidxFragmentFragment = policyValue
                var updateListener: UpdateClickListener? =  updateClickListener
                if (updateListener == null) {
                    updateListener = UpdateClickListener()
                }
                val updateValue =  updateListener.setValue(mmPage)

                updateClickListener = updateListener
                mmPageUpdateMoboOnClickAndroidxFragmentFragment = updateValue
            }
        } else {
            needUpdate = false
            mmPageUpdateMoboOnClickAndroidxFragmentFragment = null
            mmPagePolicyMoboOnClickAndroidxFragmentFragment = null
            mmPageAgreementMoboOnClickAndroidxFragmentFragment = null
            mmPageFeedbackMoboOnClickAndroidxFragmentFragment = null
            mmPageContactMoboOnClickAndroidxFragmentFragment = null
        }
        // 0x37 covers every bit that can change the version text or the phone text: the three
        // LiveData bits, the view model bit and the full rebind bit.
        if ((dirtyFlags and 0x37L) != 0L) {
            // 0x31 is the update flag bit, the view model bit and the full rebind bit. Reading
            // through the current view model re-registers slot 0, so swapping view models moves
            // the observer to the new LiveData. A null view model or a null value unboxes to
            // false.
            if ((dirtyFlags and 0x31L) != 0L) {
                val needUpdateData = mmVm?.oIsNeedUpdate
                updateLiveDataRegistration(0, needUpdateData)
                needUpdate = ViewDataBinding.safeUnbox(needUpdateData?.value)
                if ((dirtyFlags and 0x31L) != 0L) {
                    // Records which branch was taken in bits above 0x20: 0x80 and 0x200 when an
                    // update is pending, otherwise 0x40 and 0x100. Only 0x40 is tested later, to
                    // decide whether to fetch the app version.
                    dirtyFlags = if (needUpdate) {
                        dirtyFlags or 0x80L or 0x200L
                    } else {
                        dirtyFlags or 0x40L or 0x100L
                    }
                }
                // Chooses one of two color resources by the update flag and resolves it against
                // the version text view.
                versionTextGetColor = versionText!!.let {
                    ViewDataBinding.getColorFromResource(
                        it,
                        if ((needUpdate)) (2131100359) else (2131100399)
                    )
                }
            } else {
                versionTextGetColor = 0
                needUpdate = false
            }
            // 0x36 is the phone model, brand, view model and full rebind bits. Both LiveData are
            // re-registered here so they stay observed on the current view model, and null values
            // are passed to StringConcat as they are.
            if ((dirtyFlags and 0x36L) != 0L) {
                val phoneModelData = mmVm?.oPhoneModel
                val phoneBrandData = mmVm?.oPhoneBrand
                updateLiveDataRegistration(1, phoneModelData)
                updateLiveDataRegistration(2, phoneBrandData)
                phoneModel = phoneModelData?.value
                phoneBrand = phoneBrandData?.value
                // "【 brand model 】"
                mineTv1GetRoot11 =
                    StringConcat.concat(
                        StringConcat.concat(
                            StringConcat.concat(
                                StringConcat.concat(
                                    "【 ",
                                    phoneBrand
                                ), " "
                            ), phoneModel
                        ), " 】"
                    )
            } else {
                mineTv1GetRoot11 = null
            }


            // Example: when the update flag is false, bit 0x40 was set above, so the version
            // string is read from the view model. When the flag is true that read is skipped,
            // because the fixed update notice replaces the version at the next step.
            if ((dirtyFlags and 0x40L) != 0L) {
                mVmAppVersion = mmVm?.appVersion
            }
            if ((dirtyFlags and 0x31L) != 0L) {
                mVmAppVersion =
                    (if ((needUpdate)) ("应用有更新") else mVmAppVersion)
            } else {
                mVmAppVersion = null
            }
        } else {
            needUpdate = false

            mineTv1GetRoot11 = null
            versionTextGetColor = 0
            phoneBrand = null
            phoneModel = null
            mVmAppVersion = null
        }
        // Runs only on a full rebind, because these styles and the descText click callback depend
        // on no variable.
        if ((dirtyFlags and 0x20L) != 0L) {
            // Top corners rounded, bottom corners square
            val createBackground = {
                val drawable = GradientDrawable()
                drawable.cornerRadii = floatArrayOf(RoundRadius.dp(16.0f),
                    RoundRadius.dp(16.0f),
                    RoundRadius.dp(16.0f),
                    RoundRadius.dp(16.0f),
                    RoundRadius.dp(0.0f),
                    RoundRadius.dp(0.0f),
                    RoundRadius.dp(0.0f),
                    RoundRadius.dp(0.0f))
                drawable.setColor(Color.parseColor(("#FFEFF9FF")))
                drawable
            }
            bgView!!.background = createBackground()
            // descText gets a press scale, rounded corners and a throttled click that reaches
            // _internalCallbackOnClick through clickCallback.
            logoImage?.let { BindingAdapters.setRadius(it, 18.0f) }
            descText?.let {
                AnimationBindings.setClickScale(
                    it,0.9f
                )
            }
            descText?.let {
                BindingAdapters.setRadius(it,
                    4.0f)
            }
            descText?.let {
                BindingAdapters.setThrottledClick(
                    it,clickCallback
                )
            }

        }
    // The text and its color are written together, under the same mask that computed them, so the
    // two always match.
    if ((dirtyFlags and 0x31L) != 0L) {
        TextViewBindingAdapter.setText(versionText, mVmAppVersion)
        versionText?.setTextColor(versionTextGetColor)
    }
    // With no page set, each row is given null in place of a listener.
    if ((dirtyFlags and 0x28L) != 0L) {
        feedbackRow?.let {
            BindingAdapters.setThrottledClick(
                it,
                mmPageFeedbackMoboOnClickAndroidxFragmentFragment
            )
        }
        policyRow?.let {
            BindingAdapters.setThrottledClick(
                it,
                mmPagePolicyMoboOnClickAndroidxFragmentFragment
            )
        }
        agreementRow?.let {
            BindingAdapters.setThrottledClick(
                it,
                mmPageAgreementMoboOnClickAndroidxFragmentFragment
            )
        }
        contactRow?.let {
            BindingAdapters.setThrottledClick(
                it,
                mmPageContactMoboOnClickAndroidxFragmentFragment
            )
        }
        updateRow?.let {
            BindingAdapters.setThrottledClick(
                it,
                mmPageUpdateMoboOnClickAndroidxFragmentFragment
            )
        }
    }
    // mineTv1 comes from the superclass and receives the bracketed brand and model string built
    // above.
    if ((dirtyFlags and 0x36L) != 0L) {
        mineTv1?.let { TextViewBindingAdapter.setText(it, mineTv1GetRoot11) }
    }
}

/**
 * Each listener class holds the page passed to setValue and acts on it when its row is tapped. A
 * listener is only attached after setValue received a non-null page, because setValue returns null
 * otherwise.
 */
class ContactClickListener : View.OnClickListener {
    private var value: MineFragment? = null

    // Copies the contact e-mail address to the clipboard
    override fun onClick(v: View?) {
        val fragment = value!!
        val context = fragment.requireContext()
        // Looks up the clipboard service by its name, stores the text as a plain-text clip, and
        // then shows a toast through the page.
        val clipboard = context.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "contact@mail.example"))
        ToastHelper.show(fragment, "已复制邮箱地址")
    }

    /**
     * Returns itself only for a non-null page, which lets executeBindings pass the result straight
     * to the row.
     */
    fun setValue(value: MineFragment?): ContactClickListener? {
        this.value = value
        return if (value == null) null else this
    }
}
class FeedbackClickListener : View.OnClickListener {
    private var value: MineFragment? = null

    override fun onClick(v: View?) {
        val fragment = value!!
        // Starts the feedback fragment from this page.
        IntentBuilder.startFragment(IntentBuilder(fragment), FeedbackFragment::class.java)
    }

    fun setValue(value: MineFragment?): FeedbackClickListener? {
        this.value = value
        return if (value == null) null else this
    }
}
class AgreementClickListener : View.OnClickListener {
    private var value: MineFragment? = null

    override fun onClick(v: View?) {
        val fragment = value!!
        val url: String = UrlConfig.userUrl
        // Opens the agreement address from UrlConfig in a web page fragment with a fixed title.
        // PolicyClickListener below does the same with the privacy address.
        WebPageFragment.Launcher.start(fragment, url, "用户协议", 120)
    }

    fun setValue(value: MineFragment?): AgreementClickListener? {
        this.value = value
        return if (value == null) null else this
    }
}
class PolicyClickListener : View.OnClickListener {
    private var value: MineFragment? = null

    override fun onClick(v: View?) {
        val fragment = value!!
        val url: String = UrlConfig.privacyUrl
        WebPageFragment.Launcher.start(fragment, url, "隐私政策", 120)
    }

    fun setValue(value: MineFragment?): PolicyClickListener? {
        this.value = value
        return if (value == null) null else this
    }
}
class UpdateClickListener : View.OnClickListener {
    private var value: MineFragment? = null

    override fun onClick(v: View?) {
        val fragment = value!!
        // Reads the update flag from the page's own view model rather than from this binding,
        // using == true so that a null value counts as no update and shows the up-to-date toast.
        if ((fragment.requireViewModel() as AhzyMineViewModel).oIsNeedUpdate.value == true) {
            // Runs AppUpdateBlock for this page through its launch call, with a null second
            // argument.
            fragment.launch(block = AppUpdateBlock(fragment, null))
        } else {
            ToastHelper.show(fragment, "当前已是最新版本")
        }
    }
    fun setValue(value: MineFragment?): UpdateClickListener? {
        this.value = value
        return if (value == null) null else this
    }
}
}
