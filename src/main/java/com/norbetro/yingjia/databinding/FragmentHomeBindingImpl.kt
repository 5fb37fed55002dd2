/*
 * Binds the home screen layout to a HomeViewModel and a HomeFragment page, and routes four tap
 * targets to their actions. Each of the thirteen observed LiveData values owns one bit of
 * mDirtyFlags, and onFieldChange sets that bit. executeBindings takes and clears the whole mask
 * under a lock, recomputes only the texts, progress values and drawables whose masks overlap it,
 * and writes them to their views. Replacing the view model or calling invalidateAll marks every
 * value dirty, and only invalidateAll, run once from init, applies corner radii and click wiring.
 * _internalCallbackOnClick handles source ids 1 to 4; id 4 runs a permission request that checks
 * manifest and permission combinations in debuggable builds, adds older-platform permissions, then
 * either reports an immediate grant or hands off to a PermissionInterceptor.
 */
package com.norbetro.yingjia.databinding

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.os.Build
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.animation.AnimationBindings
import app.binding.BindingAdapters
import view.click.PositionClickListener
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.CommonLogger
import com.welsalia.common.util.FeatureFlag
import com.welsalia.permission.PermissionCallback
import com.welsalia.permission.PermissionDialogConfig
import com.welsalia.permission.PermissionDialogHolder
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.DialogFactory
import com.norbetro.yingjia.R
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.module.ui.fragment.HomeFragment
import com.norbetro.yingjia.module.ui.fragment.HomePermissionGrantedAction
import com.norbetro.yingjia.module.ui.fragment.NetWorkCheckFragment
import com.norbetro.yingjia.module.ui.fragment.NoOpAction
import com.norbetro.yingjia.module.ui.fragment.TestPageFragment
import com.norbetro.yingjia.module.ui.fragment.UnlockDialogConfigurer
import com.norbetro.yingjia.module.ui.vm.HomeViewModel
import config.PermissionConfig
import interceptor.PermissionInterceptor
import java.lang.reflect.Field
import org.litepal.LitePal
import permissions.ManifestInfo
import permissions.ManifestPermissionChecker
import permissions.PermissionChecker
import permissions.PermissionListUtil
import permissions.PermissionResults
import permissions.PermissionSdkUtil
import permissions.PermissionVersionUtil
import app.helpers.CodecUtils
import app.helpers.StringConcat
import toast.ToastHelper

/**
 * Data binding for the home layout that is also the ClickCallbackListener for its own four
 * PositionClickListener instances. The primary constructor receives the view array built by
 * mapBindings, and element 27 is handed to the superclass constructor as a LinearLayout, which is
 * why no mboundView27 field exists here. The 13 passed to the superclass equals the count of local
 * observable ids, 0 to 12, that onFieldChange handles.
 */
class FragmentHomeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentHomeBinding(component, view, 13, bindings[27] as LinearLayout), PositionClickListener.ClickCallbackListener {
    /**
     * Bit mask of pending work. Bits 0x1 through 0x1000 belong to LiveData ids 0 to 12 in the same
     * order as onFieldChange, 0x2000 marks a new page, 0x4000 a new view model and 0x8000 a full
     * invalidation. The starting value of -1 is overwritten with 0x8000 by the invalidateAll call
     * at the end of init. Every read and write happens inside synchronized(this), because setters,
     * change handlers and executeBindings all touch it.
     */
    private var mDirtyFlags = -1L
    /**
     * Views cast from the mapBindings array by index; the number in each name is its index in that
     * array. Each one is written only in executeBindings and has its tag cleared in init.
     */
    private val mboundView0: ScrollView = bindings[0] as ScrollView
    private val mboundView1: FrameLayout = bindings[1] as FrameLayout
    private val mboundView10: LinearLayout = bindings[10] as LinearLayout
    private val mboundView11: ProgressBar = bindings[11] as ProgressBar
    private val mboundView12: TextView = bindings[12] as TextView
    private val mboundView13: TextView = bindings[13] as TextView
    private val mboundView14: LinearLayout = bindings[14] as LinearLayout
    private val mboundView15: TextView = bindings[15] as TextView
    private val mboundView16: LinearLayout = bindings[16] as LinearLayout
    private val mboundView17: ProgressBar = bindings[17] as ProgressBar
    private val mboundView18: TextView = bindings[18] as TextView
    private val mboundView19: TextView = bindings[19] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView20: LinearLayout = bindings[20] as LinearLayout
    private val mboundView21: ProgressBar = bindings[21] as ProgressBar
    private val mboundView22: TextView = bindings[22] as TextView
    private val mboundView23: TextView = bindings[23] as TextView
    private val mboundView24: LinearLayout = bindings[24] as LinearLayout
    private val mboundView25: ImageView = bindings[25] as ImageView
    private val mboundView26: TextView = bindings[26] as TextView
    private val mboundView28: TextView = bindings[28] as TextView
    private val mboundView3: LinearLayout = bindings[3] as LinearLayout
    private val mboundView4: TextView = bindings[4] as TextView
    private val mboundView5: LinearLayout = bindings[5] as LinearLayout
    private val mboundView6: LinearLayout = bindings[6] as LinearLayout
    private val mboundView7: LinearLayout = bindings[7] as LinearLayout
    private val mboundView8: TextView = bindings[8] as TextView
    private val mboundView9: TextView = bindings[9] as TextView
    /**
     * Click listeners created in init with source ids 4, 2, 1 and 3 respectively, and attached in
     * the 0x8000 block of executeBindings. They are nullable in type but assigned before
     * invalidateAll runs, so the first binding pass already has them.
     */
    private val mCallback23: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback22: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 29, sIncludes, sViewsWithIds)
    )

    /**
     * Applies pending changes to the views. It snapshots and clears the dirty mask, computes new
     * values for each group whose mask overlaps the snapshot, then writes only those groups. Every
     * group mask includes 0x4000 and 0x8000, so a new view model or invalidateAll refreshes all
     * groups, while a group's own LiveData bit refreshes just that group. The compute mask and the
     * write mask of each group are identical; if they ever differed, a view would receive the 0 or
     * null default declared below.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Reading and zeroing the mask in one locked step means a change arriving while this
        // method is still running sets a fresh bit and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The view model is read once into a local so every group in this pass uses the same
        // instance; when it is null, every LiveData lookup yields null and the results fall back
        // to nulls, zeros or text built from null.
        val mViewModel: HomeViewModel? = this.mViewModel
        // Defaults for groups that are not recomputed in this pass; a default never reaches a
        // view, because each write below is guarded by the same mask as its computation.
        var signalDrawableRes = 0
        var batteryLevelProgress = 0
        var batteryLevelText: String? = null
        var batteryTemperatureText: String? = null
        var phoneInfoText: String? = null
        var memoryTotalText: String? = null
        var scoreText: String? = null
        var cpuInfo: String? = null
        var internalMemoryText: String? = null
        var backgroundDrawable: Drawable? = null
        var netService: String? = null
        var batteryMaxpowerText: String? = null
        var operMemoryText: String? = null
        var operMemoryProgress = 0
        var operInternalMemoryProgress = 0
        var totalInternalMemoryText: String? = null
        // 0xdfff covers every bit except 0x2000, so a change of page alone recomputes nothing; the
        // page is read only at tap time in _internalCallbackOnClick.
        if ((dirtyFlags and 0xdfffL) != 0L) {
            // Signal icon group. 0xc001 is 0x8000 | 0x4000 | 0x1, so it runs for signalStrength
            // changes, a new view model or invalidateAll. iconResIds is read here but never
            // registered, so replacing that list does not by itself refresh the icon.
            if ((dirtyFlags and 0xc001L) != 0L) {
                val oSignal = if (mViewModel != null) mViewModel.signalStrength else null
                val signalIcons = if (mViewModel != null) mViewModel.iconResIds else null
                // Registering under local id 0 ties later changes of this LiveData to case 0 of
                // onFieldChange, and on a new view model the registration follows the new
                // instance.
                updateLiveDataRegistration(0, oSignal)
                val signalIndex = safeUnbox(if (oSignal != null) oSignal.value else null)
                // Worked example: signalStrength holds 2 and iconResIds has four ids, so
                // getFromList returns the id at index 2. A null strength unboxes to index 0, and
                // an index outside the list makes getFromList return null, which safeUnbox turns
                // into 0.
                signalDrawableRes = safeUnbox(if (signalIcons != null) getFromList(signalIcons, signalIndex) else null)
            }
            if ((dirtyFlags and 0xc000L) != 0L) {
                // The score text depends on no LiveData, only on the view model being replaced or
                // a full invalidation. With no view model the number is 0.0, giving "0.0" followed
                // by the fixed suffix; otherwise Double.toString decides the format, so 87.5
                // becomes "87.5".
                scoreText = (if (mViewModel != null) mViewModel.randomScore else 0.0).toString() + "\u2103"
            }
            // Total storage group, bit 0x2. The value is joined with +, so a null totalStorage
            // value appears as the text null between the fixed label and the GB suffix.
            if ((dirtyFlags and 0xc002L) != 0L) {
                val oTotalInternalMemorySize = if (mViewModel != null) mViewModel.totalStorage else null
                updateLiveDataRegistration(1, oTotalInternalMemorySize)
                totalInternalMemoryText = StringConcat.concat(
                    "\u603b\u5185\u5b58:" + (if (oTotalInternalMemorySize != null) oTotalInternalMemorySize.value else null),
                    "GB"
                )
            }
            // Operator name group, bit 0x4; the value is shown unchanged, and a null is passed
            // straight to TextViewBindingAdapter.setText.
            if ((dirtyFlags and 0xc004L) != 0L) {
                val oNetService = if (mViewModel != null) mViewModel.operatorName else null
                updateLiveDataRegistration(2, oNetService)
                netService = if (oNetService != null) oNetService.value else null
            }
            // 0xc028 combines bit 0x8 for the model and bit 0x20 for the brand, so a change in
            // either rebuilds the whole line from both current values and both LiveData objects
            // are registered each time.
            if ((dirtyFlags and 0xc028L) != 0L) {
                val oPhoneModel = if (mViewModel != null) mViewModel.model else null
                val oPhoneBrand = if (mViewModel != null) mViewModel.brand else null
                updateLiveDataRegistration(3, oPhoneModel)
                updateLiveDataRegistration(5, oPhoneBrand)
                val phoneModel = if (oPhoneModel != null) oPhoneModel.value else null
                // Built from five nested StringConcat.concat calls: the brand wrapped in fixed
                // fragments, then a fixed label, then the model, then a closing fragment.
                phoneInfoText = StringConcat.concat(
                    StringConcat.concat(
                        StringConcat.concat(
                            StringConcat.concat(
                                StringConcat.concat(
                                    "\u3010",
                                    if (oPhoneBrand != null) oPhoneBrand.value else null
                                ),
                                "\u3011 "
                            ),
                            " \u3010\u672c\u673a\u578b\u53f7:"
                        ),
                        phoneModel
                    ),
                    "\u3011"
                )
            }
            if ((dirtyFlags and 0xc010L) != 0L) {
                // Bit 0x10 group: mboundView13 shows a fixed label followed by the value of
                // availableMemory.
                val oBatteryMaxpower = if (mViewModel != null) mViewModel.availableMemory else null
                updateLiveDataRegistration(4, oBatteryMaxpower)
                batteryMaxpowerText = StringConcat.concat(
                    "\u7535\u6c60\u6700\u5927\u5bb9\u91cf:",
                    if (oBatteryMaxpower != null) oBatteryMaxpower.value else null
                )
            }
            // cpuLoad feeds both the percent text and the progress bar mboundView17. A null value
            // gives progress 0 through safeUnbox but text "null%", since Kotlin's toString on a
            // null Int? returns "null"; a value of 42 gives progress 42 and text "42%".
            if ((dirtyFlags and 0xc040L) != 0L) {
                val operMemory = if (mViewModel != null) mViewModel.cpuLoad else null
                updateLiveDataRegistration(6, operMemory)
                val operMemoryValue: Int? = if (operMemory != null) operMemory.value else null
                operMemoryText = operMemoryValue.toString() + "%"
                operMemoryProgress = safeUnbox(operMemoryValue)
            }
            if ((dirtyFlags and 0xc080L) != 0L) {
                // Bit 0x80 group: cpuCores is shown in mboundView19 through the same fixed label
                // and GB suffix as the total storage text.
                val oMemoryTotal = if (mViewModel != null) mViewModel.cpuCores else null
                updateLiveDataRegistration(7, oMemoryTotal)
                memoryTotalText = StringConcat.concat(
                    "\u603b\u5185\u5b58:" + (if (oMemoryTotal != null) oMemoryTotal.value else null),
                    "GB"
                )
            }
            if ((dirtyFlags and 0xc100L) != 0L) {
                // Bit 0x100 group: kernelVersion is shown unchanged in mboundView15.
                val oCpuInfo = if (mViewModel != null) mViewModel.kernelVersion else null
                updateLiveDataRegistration(8, oCpuInfo)
                cpuInfo = if (oCpuInfo != null) oCpuInfo.value else null
            }
            // Background group, bit 0x200. isSimReady true selects shape_home_card_excellent;
            // false or null, which safeUnbox turns into false, selects boost_card_back. Both
            // drawables are loaded against the context of mboundView1.
            val testedFlags = dirtyFlags and 0xc200L
            if (testedFlags != 0L) {
                val oIsTested = if (mViewModel != null) mViewModel.isSimReady else null
                updateLiveDataRegistration(9, oIsTested)
                val isTested = safeUnbox(if (oIsTested != null) oIsTested.value else null)
                if (testedFlags != 0L) {
                    if (isTested) {
                        dirtyFlags = dirtyFlags or 131072L
                    } else {
                        dirtyFlags = dirtyFlags or 65536L
                    }
                }
                backgroundDrawable =
                    if (isTested) AppCompatResources.getDrawable(
                        mboundView1.getContext(),
                        R.drawable.shape_home_card_excellent
                    ) else AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.boost_card_back)
            }
            if ((dirtyFlags and 0xc400L) != 0L) {
                val oBatteryTemperature = if (mViewModel != null) mViewModel.temperature else null
                updateLiveDataRegistration(10, oBatteryTemperature)
                val batteryTemperature: String? = if (oBatteryTemperature != null) oBatteryTemperature.value else null
                // temperature is a String?, and joining it with + turns a null value into "null"
                // before the fixed suffix, so mboundView8 never receives null from this group.
                batteryTemperatureText = batteryTemperature + "\u2103"
            }
            if ((dirtyFlags and 0xc800L) != 0L) {
                val operInternalMemorySize = if (mViewModel != null) mViewModel.storageUsed else null
                updateLiveDataRegistration(11, operInternalMemorySize)
                val operInternalMemoryValue: Int? =
                    if (operInternalMemorySize != null) operInternalMemorySize.value else null
                // storageUsed drives mboundView21 and the percent text of mboundView22 with the
                // same null handling as cpuLoad: progress 0 and text "null%".
                operInternalMemoryProgress = safeUnbox(operInternalMemoryValue)
                internalMemoryText = operInternalMemoryValue.toString() + "%"
            }
            if ((dirtyFlags and 0xd000L) != 0L) {
                val oBatteryLevel = if (mViewModel != null) mViewModel.batteryCapacity else null
                updateLiveDataRegistration(12, oBatteryLevel)
                val batteryLevel: Int? = if (oBatteryLevel != null) oBatteryLevel.value else null
                batteryLevelProgress = safeUnbox(batteryLevel)
                // Bit 0x1000 battery group. Unlike the other percent texts, a null level reaches
                // StringConcat.concat as null rather than as the text null; a level of 80 gives
                // progress 80 and "80%".
                batteryLevelText = StringConcat.concat(if (batteryLevel != null) batteryLevel.toString() else null, "%")
            }
        }
        // Static setup that runs only when invalidateAll put 0x8000 in the mask: corner radii on
        // the cards, the press-scale effect on mboundView28 and throttled click wiring for the
        // four callbacks. A new view model or a LiveData change never repeats it.
        if ((dirtyFlags and 0x8000L) != 0L) {
            BindingAdapters.setRadius(getPermission, 12f)
            BindingAdapters.setRadius(mboundView10, 12f)
            BindingAdapters.setRadius(mboundView14, 12f)
            BindingAdapters.setRadius(mboundView16, 12f)
            BindingAdapters.setRadius(mboundView20, 12f)
            BindingAdapters.setRadius(mboundView24, 12f)
            BindingAdapters.setRadius(mboundView28, 20f)
            AnimationBindings.setClickScale(mboundView28, 0.9f)
            // mCallback23, source id 4, on mboundView28 starts the permission flow; below,
            // mCallback20, 21 and 22 connect mboundView4, 5 and 6 to ids 1, 2 and 3.
            BindingAdapters.setThrottledClick(mboundView28, mCallback23)
            BindingAdapters.setRadius(mboundView3, 12f)
            BindingAdapters.setRadius(mboundView4, 12f)
            BindingAdapters.setThrottledClick(mboundView4, mCallback20)
            BindingAdapters.setRadius(mboundView5, 12f)
            BindingAdapters.setThrottledClick(mboundView5, mCallback21)
            BindingAdapters.setRadius(mboundView6, 12f)
            BindingAdapters.setThrottledClick(mboundView6, mCallback22)
            BindingAdapters.setRadius(mboundView7, 19f)
        }
        // From here each write is guarded by exactly the mask its value was computed under above.
        if ((dirtyFlags and 0xc200L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, backgroundDrawable)
        }
        if ((dirtyFlags and 0xd000L) != 0L) {
            mboundView11.setProgress(batteryLevelProgress)
            TextViewBindingAdapter.setText(mboundView12, batteryLevelText)
        }
        if ((dirtyFlags and 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, batteryMaxpowerText)
        }
        if ((dirtyFlags and 0xc100L) != 0L) {
            TextViewBindingAdapter.setText(mboundView15, cpuInfo)
        }
        if ((dirtyFlags and 0xc040L) != 0L) {
            mboundView17.setProgress(operMemoryProgress)
            TextViewBindingAdapter.setText(mboundView18, operMemoryText)
        }
        if ((dirtyFlags and 0xc080L) != 0L) {
            TextViewBindingAdapter.setText(mboundView19, memoryTotalText)
        }
        if ((dirtyFlags and 0xc028L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, phoneInfoText)
        }
        if ((dirtyFlags and 0xc800L) != 0L) {
            mboundView21.setProgress(operInternalMemoryProgress)
            TextViewBindingAdapter.setText(mboundView22, internalMemoryText)
        }
        if ((dirtyFlags and 0xc002L) != 0L) {
            TextViewBindingAdapter.setText(mboundView23, totalInternalMemoryText)
        }
        // A resource id of 0 from the signal group is passed to setImageResource unchanged.
        if ((dirtyFlags and 0xc001L) != 0L) {
            mboundView25.setImageResource(signalDrawableRes)
        }
        if ((dirtyFlags and 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(mboundView26, netService)
        }
        if ((dirtyFlags and 0xc400L) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, batteryTemperatureText)
        }
        if ((dirtyFlags and 0xc000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, scoreText)
        }
    }

    /**
     * Reports whether any bit is pending, including the 0x2000 page bit that changes no view. The
     * check takes the same lock as every other access to mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 0x8000 instead of adding to the mask; no pending bit is lost by this, because 0x8000
     * is in every group mask and in the static block, so the next executeBindings recomputes and
     * rewrites every view and reapplies radii and click wiring.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L
        }
        // requestRebind schedules the pass; the bit stored above is what executeBindings reads
        // when that pass runs.
        requestRebind()
    }

    /**
     * Receives a local id from 0 to 12, matching the ids given to updateLiveDataRegistration, and
     * casts the observable to the LiveData type registered under that id. Any other id returns
     * false, so no change is recorded.
     */
    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOSignal(
                observable as MutableLiveData<Int?>?,
                fieldId
            )
            1 -> return onChangeViewModelOTotalInternalMemorySize(
                observable as MutableLiveData<Double?>?,
                fieldId
            )
            2 -> return onChangeViewModelONetService(
                observable as MutableLiveData<String?>?,
                fieldId
            )
            3 -> return onChangeViewModelOPhoneModel(
                observable as MutableLiveData<String?>?,
                fieldId
            )
            4 -> return onChangeViewModelOBatteryMaxpower(
                observable as MutableLiveData<String?>?,
                fieldId
            )
            5 -> return onChangeViewModelOPhoneBrand(
                observable as MutableLiveData<String?>?,
                fieldId
            )
            6 -> return onChangeViewModelOperMemory(
                observable as MutableLiveData<Int?>?,
                fieldId
            )
            7 -> return onChangeViewModelOMemoryTotal(
                observable as MutableLiveData<Int?>?,
                fieldId
            )
            8 -> return onChangeViewModelOCpuInfo(
                observable as MutableLiveData<String?>?,
                fieldId
            )
            9 -> return onChangeViewModelOIsTested(
                observable as MutableLiveData<Boolean?>?,
                fieldId
            )
            10 -> return onChangeViewModelOBatteryTemperature(
                observable as MutableLiveData<String?>?,
                fieldId
            )
            11 -> return onChangeViewModelOperInternalMemorySize(
                observable as MutableLiveData<Int?>?,
                fieldId
            )
            12 -> return onChangeViewModelOBatteryLevel(
                observable as MutableLiveData<Int?>?,
                fieldId
            )
        }
        return false
    }

    /**
     * Handles signalStrength, local id 0. Only fieldId 0 counts as a change; it ORs in bit 0x1
     * under the lock so the signal icon group is redone on the next pass, and returns true so the
     * base class knows a rebind is needed. The LiveData parameter is not read here;
     * executeBindings fetches the value again.
     */
    private fun onChangeViewModelOSignal(
        viewModelOSignal: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * totalStorage, local id 1: bit 0x2 refreshes mboundView23 only.
     */
    private fun onChangeViewModelOTotalInternalMemorySize(
        viewModelOTotalInternalMemorySize: MutableLiveData<Double?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * operatorName, local id 2: bit 0x4, written to mboundView26.
     */
    private fun onChangeViewModelONetService(
        viewModelONetService: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * model, local id 3: bit 0x8. Because the phone line mixes model and brand, this bit rebuilds
     * mboundView2 from both values.
     */
    private fun onChangeViewModelOPhoneModel(
        viewModelOPhoneModel: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * availableMemory, local id 4: bit 0x10, written to mboundView13.
     */
    private fun onChangeViewModelOBatteryMaxpower(
        viewModelOBatteryMaxpower: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * brand, local id 5: bit 0x20, shared with the model in mboundView2.
     */
    private fun onChangeViewModelOPhoneBrand(
        viewModelOPhoneBrand: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * cpuLoad, local id 6: bit 0x40, which updates both mboundView17 and mboundView18.
     */
    private fun onChangeViewModelOperMemory(
        viewModelOperMemory: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    /**
     * cpuCores, local id 7: bit 0x80, written to mboundView19.
     */
    private fun onChangeViewModelOMemoryTotal(
        viewModelOMemoryTotal: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    /**
     * kernelVersion, local id 8: bit 0x100, written to mboundView15.
     */
    private fun onChangeViewModelOCpuInfo(
        viewModelOCpuInfo: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    /**
     * isSimReady, local id 9: bit 0x200, which reselects the background drawable of mboundView1.
     */
    private fun onChangeViewModelOIsTested(
        viewModelOIsTested: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    /**
     * temperature, local id 10: bit 0x400, written to mboundView8.
     */
    private fun onChangeViewModelOBatteryTemperature(
        viewModelOBatteryTemperature: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    /**
     * storageUsed, local id 11: bit 0x800, which updates mboundView21 and mboundView22.
     */
    private fun onChangeViewModelOperInternalMemorySize(
        viewModelOperInternalMemorySize: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }

    /**
     * batteryCapacity, local id 12: bit 0x1000, which updates mboundView11 and mboundView12.
     */
    private fun onChangeViewModelOBatteryLevel(
        viewModelOBatteryLevel: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        return true
    }

    /**
     * Generic setter used by the binding framework: variable id 18 goes to setPage and 25 to
     * setViewModel, each cast to its type. Any other id returns false to say this layout has no
     * such variable; an object of the wrong type for 18 or 25 fails in the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setPage(variable as HomeFragment?)
        } else if (25 == variableId) {
            setViewModel(variable as HomeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the page used by click handling. Bit 0x2000 is set and a rebind is requested, but no
     * group mask in executeBindings contains that bit, so no view changes; the new page takes
     * effect on the next tap.
     */
    override fun setPage(Page: HomeFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 0x4000 makes every value group recompute on the next pass, and each
     * updateLiveDataRegistration call there moves its observer to the new view model's LiveData. A
     * null view model leaves texts null or built from null, and progress values at 0.
     */
    override fun setViewModel(ViewModel: HomeViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Dispatches taps by the source id given to each PositionClickListener in init. Every branch
     * reads mPage at tap time and does nothing when it is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val PageViewModelHw = this.mPage
                if (PageViewModelHw != null) {
                    // Looks up the first stored ResultDataBean matching id=15 and opens
                    // TestPageFragment with type 1 only when its result equals 1; any other result
                    // shows a fixed toast on the page.
                    if (LitePal.where("id=15").findFirst(ResultDataBean::class.java).result != 1) {
                        ToastHelper.show(PageViewModelHw, "\u8bf7\u5148\u8fdb\u884c\u624b\u673a\u8bc4\u6d4b~")
                    } else {
                        val intent = IntentBuilder(PageViewModelHw)
                        intent.put("type", 1)
                        IntentBuilder.start(intent, TestPageFragment::class.java)
                    }
                }
            }

            // Id 2 forwards straight to the page's showRewardAdOrPerformanceCheck.
            2 -> {
                val page = this.mPage
                if (page != null) {
                    page.showRewardAdOrPerformanceCheck()
                }
            }

            3 -> {
                val PageNetWorkUtil = this.mPage
                if (PageNetWorkUtil != null) {
                    // With the ad_reward_network flag on, an UnlockDialogConfigurer built from 1
                    // and the page becomes a dialog shown in the page's activity; with it off,
                    // NetWorkCheckFragment is started directly. requireActivity throws if the page
                    // is not attached to an activity.
                    if (FeatureFlag.isEnabled("ad_reward_network")) {
                        val dialog: BaseDialog = DialogFactory.create(
                            UnlockDialogConfigurer(
                                1,
                                PageNetWorkUtil
                            )
                        )
                        val fp = PageNetWorkUtil.requireActivity()
                        dialog.showInActivity(fp)
                        return

                    } else {
                        IntentBuilder.start(IntentBuilder(PageNetWorkUtil), NetWorkCheckFragment::class.java)
                    }
                }
            }

            // Permission flow. It may show an explanation dialog first, then always goes on in the
            // same call to build and launch the request; showing the dialog does not hold the
            // request back.
            4 -> {
                val PageGrantedAction = this.mPage
                if (PageGrantedAction != null) {
                    val homeGrantedAction = HomePermissionGrantedAction(PageGrantedAction)
                    // The same requiredPermissions list decides whether the dialog appears and is
                    // the source of the request list built below.
                    val permissions = HomeFragment.requiredPermissions
                    // explain the request with a dialog while any permission is still missing
                    if (!PermissionChecker.isGrantedAll(PageGrantedAction.requireContext(), permissions)) {
                        CommonLogger.logPermissionRequest(CommonLogger.INSTANCE)
                        val dialogConfig = PermissionDialogConfig(PageGrantedAction)
                        // The CommonDialog gets fixed styling first, with 10 corner radius, 0.2
                        // dim, 80% width, centered, and cancelable by back or outside tap;
                        // dialogConfig runs afterwards, so whatever it sets is applied last.
                        val dialog = CommonDialog()
                        dialog.cornerRadius = 10.0f
                        dialog.setDimAmount(0.2f)
                        dialog.alphaValue = 1.0f
                        dialog.setWidthScale(0.8f)
                        dialog.setGravity(Gravity.CENTER)
                        dialog.setCancelOnBack(true)
                        dialog.setCancelOnOutside(true)
                        // The tag is the current time in milliseconds as text, so dialogs created
                        // in different milliseconds get different tags.
                        dialog.dialogTag = System.currentTimeMillis().toString()
                        dialogConfig.invoke(dialog)
                        // The dialog is kept in the shared PermissionDialogHolder.dialog field,
                        // replacing any earlier one, before it is shown in the page.
                        PermissionDialogHolder.dialog = dialog
                        dialog.showInFragment(PageGrantedAction)
                    }
                    // activity is the page's host and is null when the page is detached; the
                    // request is only made with a non-null host.
                    val activity: Context? = PageGrantedAction.activity
                    // Removes duplicates while keeping first-seen order, so ["A", "B", "A"]
                    // becomes ["A", "B"]; PermissionListUtil.containsPermission decides what
                    // counts as a duplicate.
                    val uniquePermissions = ArrayList<String>()
                    if (!permissions.isEmpty()) {
                        for (permission in permissions) {
                            if (PermissionListUtil.containsPermission(uniquePermissions, permission)) {
                                continue
                            }
                            uniquePermissions.add(permission)
                        }
                    }
                    // The callback joins NoOpAction, the page and homeGrantedAction; it is created
                    // before the activity check and goes unused when the page has no host.
                    val callback = PermissionCallback(NoOpAction, PageGrantedAction, homeGrantedAction, null)
                    if (activity != null) {
                        // The interceptor is created once and kept in PermissionConfig, so later
                        // requests reuse the same instance.
                        if (PermissionConfig.interceptor == null) {
                            PermissionConfig.interceptor = PermissionInterceptor()
                        }
                        val interceptor = PermissionConfig.interceptor
                        val requestPermissions = ArrayList<String>(uniquePermissions)
                        if (PermissionConfig.debugMode == null) {
                            // The result is cached in PermissionConfig, so it is read only on the
                            // first request.
                            PermissionConfig.debugMode = (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                        }
                        // debugMode governs every check below: in a debuggable build a bad state
                        // or combination throws, otherwise the flow returns without requesting
                        // anything.
                        val debugMode: Boolean = PermissionConfig.debugMode
                        // unwrap the context until the hosting activity is found
                        var context: Context? = activity
                        var foundActivity: Activity? = null
                        // Walks baseContext links: an Activity ends the loop, a ContextWrapper
                        // steps one level inward, and anything else, or a null base, leaves
                        // foundActivity null. A ContextWrapper around the activity is thus
                        // unwrapped in one step.
                        while (true) {
                            if (context is Activity) {
                                foundActivity = context
                                break
                            }
                            if (context is ContextWrapper) {
                                context = context.baseContext
                                if (context != null) {
                                    continue
                                }
                            }
                            foundActivity = null
                            break
                        }
                        // These four guards share one pattern: throw when debuggable, otherwise
                        // return quietly with no request made and no result sent to the callback.
                        if (foundActivity == null) {
                            if (debugMode) {
                                throw IllegalArgumentException("The instance of the context must be an activity object")
                            }
                            return
                        }
                        if (foundActivity.isFinishing) {
                            if (debugMode) {
                                throw IllegalStateException("The activity has been finishing, please manually determine the status of the activity")
                            }
                            return
                        }
                        if (foundActivity.isDestroyed) {
                            if (debugMode) {
                                throw IllegalStateException("The activity has been destroyed, please manually determine the status of the activity")
                            }
                            return
                        }
                        // The list is empty only when requiredPermissions itself is empty, because
                        // deduplication always keeps the first copy of each entry.
                        if (requestPermissions.isEmpty()) {
                            if (debugMode) {
                                throw IllegalArgumentException("The requested permission cannot be empty")
                            }
                            return
                        }
                        // Up to SDK 33 in debuggable builds, every String-typed field declared on
                        // PermissionSdkUtil is collected by reflection, and each requested
                        // permission must be among those values. A field whose value cannot be
                        // accessed is printed and skipped, and a class with no declared fields
                        // skips the check.
                        if (Build.VERSION.SDK_INT <= 33 && debugMode) {
                            val knownPermissions = ArrayList<String?>()
                            val declaredFields: Array<Field> = PermissionSdkUtil::class.java.declaredFields
                            if (declaredFields.size != 0) {
                                for (field in declaredFields) {
                                    if (String::class.java == field.type) {
                                        try {
                                            knownPermissions.add(field.get(null) as String?)
                                        } catch (e: IllegalAccessException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                for (permission in requestPermissions) {
                                    if (!PermissionListUtil.containsPermission(knownPermissions, permission)) {
                                        throw IllegalArgumentException(
                                            CodecUtils.concatStrings(
                                                "The ",
                                                permission,
                                                " is not a dangerous permission or special permission, please do not request dynamically"
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // manifest and permission combination checks, only in debuggable builds
                        if (debugMode) {
                            // The manifest is parsed through PermissionListUtil; several checks
                            // below are skipped when the result is null.
                            val manifestInfo: ManifestInfo? = PermissionListUtil.parseManifest(activity)
                            // When ACCESS_MEDIA_LOCATION is requested, only the media and storage
                            // permissions listed here may join it, and a read permission matching
                            // the target SDK must be present: READ_MEDIA_IMAGES or
                            // MANAGE_EXTERNAL_STORAGE at target 33 or above, READ_EXTERNAL_STORAGE
                            // or MANAGE_EXTERNAL_STORAGE below.
                            if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.ACCESS_MEDIA_LOCATION")) {
                                for (permission in requestPermissions) {
                                    if (!PermissionListUtil.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")
                                        && !PermissionListUtil.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
                                        && !PermissionListUtil.equalsPermission(permission, "android.permission.READ_EXTERNAL_STORAGE")
                                        && !PermissionListUtil.equalsPermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")
                                        && !PermissionListUtil.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")
                                    ) {
                                        throw IllegalArgumentException("Because it includes access media location permissions, do not apply for permissions unrelated to access media location")
                                    }
                                }
                                if (activity.applicationInfo.targetSdkVersion >= 33) {
                                    if (!PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_IMAGES")
                                        && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.MANAGE_EXTERNAL_STORAGE")
                                    ) {
                                        throw IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
                                    }
                                } else if (!PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_EXTERNAL_STORAGE")
                                    && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.MANAGE_EXTERNAL_STORAGE")
                                ) {
                                    throw IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
                                }
                            }
                            // Storage block: at target 33 or above READ_EXTERNAL_STORAGE is
                            // rejected. The scoped storage checks that follow run only when no
                            // READ_MEDIA permission and no ACCESS_MEDIA_LOCATION is requested, and
                            // the manifest has an application entry.
                            if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_IMAGES")
                                || PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_VIDEO")
                                || PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_AUDIO")
                                || PermissionListUtil.containsPermission(requestPermissions, "android.permission.MANAGE_EXTERNAL_STORAGE")
                                || PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_EXTERNAL_STORAGE")
                                || PermissionListUtil.containsPermission(requestPermissions, "android.permission.WRITE_EXTERNAL_STORAGE")
                            ) {
                                if (activity.applicationInfo.targetSdkVersion >= 33
                                    && PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_EXTERNAL_STORAGE")
                                ) {
                                    throw IllegalArgumentException("When targetSdkVersion >= 33 should use android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO, android.permission.READ_MEDIA_AUDIO instead of android.permission.READ_EXTERNAL_STORAGE")
                                }
                                if (!PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_IMAGES")
                                    && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_VIDEO")
                                    && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_AUDIO")
                                    && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.ACCESS_MEDIA_LOCATION")
                                    && manifestInfo != null
                                ) {
                                    val applicationEntry = manifestInfo.application
                                    if (applicationEntry != null) {
                                        var scopedStorage: Boolean
                                        try {
                                            // scopedStorage is true only when the application
                                            // meta-data has a ScopedStorage entry whose text
                                            // Boolean.parseBoolean reads as true, ignoring case;
                                            // missing meta-data, a missing entry or a failed
                                            // package lookup all count as false.
                                            val metaData: BaseBundle? = activity.packageManager
                                                .getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA).metaData
                                            if (metaData != null && metaData.containsKey("ScopedStorage")) {
                                                scopedStorage = java.lang.Boolean.parseBoolean(metaData.get("ScopedStorage").toString())
                                            } else {
                                                scopedStorage = false
                                            }
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            e.printStackTrace()
                                            scopedStorage = false
                                        }
                                        val targetSdkVersion = activity.applicationInfo.targetSdkVersion
                                        val requestLegacyExternalStorage = applicationEntry.requestLegacyExternalStorage
                                        // Worked cases: target 29 without
                                        // requestLegacyExternalStorage throws when
                                        // MANAGE_EXTERNAL_STORAGE is requested or ScopedStorage is
                                        // not true. At target 30 or above, a request without
                                        // MANAGE_EXTERNAL_STORAGE also needs ScopedStorage true,
                                        // or the second check throws.
                                        if (targetSdkVersion >= 29 && !requestLegacyExternalStorage
                                            && (PermissionListUtil.containsPermission(requestPermissions, "android.permission.MANAGE_EXTERNAL_STORAGE") || !scopedStorage)
                                        ) {
                                            throw IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version")
                                        }
                                        if (targetSdkVersion >= 30
                                            && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.MANAGE_EXTERNAL_STORAGE")
                                            && !scopedStorage
                                        ) {
                                            throw IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission")
                                        }
                                    }
                                }
                            }
                            // BODY_SENSORS_BACKGROUND must come with BODY_SENSORS and cannot share
                            // a request with ACCESS_BACKGROUND_LOCATION or ACCESS_MEDIA_LOCATION.
                            if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.BODY_SENSORS_BACKGROUND")) {
                                if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.BODY_SENSORS_BACKGROUND")
                                    && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.BODY_SENSORS")
                                ) {
                                    throw IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS")
                                }
                                for (permission in requestPermissions) {
                                    if (PermissionListUtil.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                        throw IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_BACKGROUND_LOCATION at the same time is not supported")
                                    }
                                    if (PermissionListUtil.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
                                        throw IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_MEDIA_LOCATION at the same time is not supported")
                                    }
                                }
                            }
                            // With ACCESS_BACKGROUND_LOCATION, a request holding COARSE but not
                            // FINE location throws, and any permission other than the three
                            // location ones throws. A request holding only the background
                            // permission passes this block.
                            if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.ACCESS_COARSE_LOCATION")
                                    && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.ACCESS_FINE_LOCATION")
                                ) {
                                    throw IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION")
                                }
                                for (permission in requestPermissions) {
                                    if (!PermissionListUtil.equalsPermission(permission, "android.permission.ACCESS_FINE_LOCATION")
                                        && !PermissionListUtil.equalsPermission(permission, "android.permission.ACCESS_COARSE_LOCATION")
                                        && !PermissionListUtil.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")
                                    ) {
                                        throw IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location")
                                    }
                                }
                            }
                            // PICTURE_IN_PICTURE needs at least one manifest activity with
                            // supportsPictureInPicture; the search stops at the first match and
                            // throws after the last entry. The message strips the package name
                            // from the class name, so com.example.app.MainActivity under package
                            // com.example.app becomes .MainActivity.
                            if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.PICTURE_IN_PICTURE") && manifestInfo != null) {
                                val activities = manifestInfo.activities
                                var index = 0
                                while (true) {
                                    if (index >= activities.size) {
                                        throw IllegalArgumentException(
                                            CodecUtils.concatStrings(
                                                "No activity registered supportsPictureInPicture attribute, please register \n<activity android:name=\"",
                                                foundActivity.javaClass.name.replace(foundActivity.packageName, ""),
                                                "\" android:supportsPictureInPicture=\"true\" > in AndroidManifest.xml"
                                            )
                                        )
                                    }
                                    if (activities[index].supportsPictureInPicture) {
                                        break
                                    }
                                    index++
                                }
                            }
                            // BIND_NOTIFICATION_LISTENER_SERVICE needs a manifest service whose
                            // permission attribute equals that name, compared with
                            // TextUtils.equals; the first match ends the search.
                            if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") && manifestInfo != null) {
                                val services = manifestInfo.services
                                var index = 0
                                while (true) {
                                    if (index >= services.size) {
                                        throw IllegalArgumentException("No service registered permission attribute, please register <service android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\" > in AndroidManifest.xml")
                                    }
                                    if (TextUtils.equals(services[index].permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                                        break
                                    }
                                    index++
                                }
                            }
                            // Runs when BLUETOOTH_SCAN or NEARBY_WIFI_DEVICES is requested without
                            // ACCESS_FINE_LOCATION. Because && binds tighter than ||, an entry is
                            // skipped when it names neither permission or carries the
                            // NEVER_FOR_LOCATION flag, so the first entry for either name without
                            // that flag throws.
                            if ((PermissionListUtil.containsPermission(requestPermissions, "android.permission.BLUETOOTH_SCAN")
                                        || PermissionListUtil.containsPermission(requestPermissions, "android.permission.NEARBY_WIFI_DEVICES"))
                                && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.ACCESS_FINE_LOCATION")
                                && manifestInfo != null
                            ) {
                                for (entry in manifestInfo.permissions) {
                                    if (!PermissionListUtil.equalsPermission(entry.name, "android.permission.BLUETOOTH_SCAN")
                                        && !PermissionListUtil.equalsPermission(entry.name, "android.permission.NEARBY_WIFI_DEVICES")
                                        || (entry.usesPermissionFlags and ManifestInfo.PermissionEntry.NEVER_FOR_LOCATION) != 0
                                    ) {
                                        continue
                                    }
                                    val maxSdkText: String
                                    // maxSdkVersion equal to Int.MAX_VALUE is treated as no limit;
                                    // any other value is echoed into the message, so 30 gives
                                    // android:maxSdkVersion="30" with a trailing space.
                                    if (entry.maxSdkVersion != Int.MAX_VALUE) {
                                        maxSdkText = StringBuilder("android:maxSdkVersion=\"")
                                            .append(entry.maxSdkVersion).append("\" ").toString()
                                    } else {
                                        maxSdkText = ""
                                    }
                                    // The message names the permission three times and shows both
                                    // manifest forms; since the loop ends at the throw, only the
                                    // first offending entry is reported.
                                    val builder = StringBuilder("If your app doesn't use ")
                                    builder.append(entry.name)
                                    builder.append(" to get physical location, please change the <uses-permission android:name=\"")
                                    builder.append(
                                        entry.name, "\" ", maxSdkText,
                                        "/> node in the manifest file to <uses-permission android:name=\""
                                    )
                                    builder.append(
                                        entry.name,
                                        "\" android:usesPermissionFlags=\"neverForLocation\" ", maxSdkText,
                                        "/> node, if your app need use "
                                    )
                                    val message = builder.append(
                                        entry.name,
                                        " to get physical location, also need to add android.permission.ACCESS_FINE_LOCATION permissions"
                                    ).toString()
                                    throw IllegalArgumentException(message)
                                }
                            }
                            // READ_MEDIA_VISUAL_USER_SELECTED needs READ_MEDIA_IMAGES or
                            // READ_MEDIA_VIDEO in the same request.
                            if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_IMAGES")
                                && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_VIDEO")
                            ) {
                                throw IllegalArgumentException("You cannot request the android.permission.READ_MEDIA_VISUAL_USER_SELECTED permission alone. must add either android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO permission, or maybe both")
                            }
                            for (permission in requestPermissions) {
                                // Each requested permission needs a target SDK at least as high as
                                // PermissionSdkUtil.getIntroducedSdk reports, with
                                // READ_MEDIA_VISUAL_USER_SELECTED fixed at 33 here. A target of 32
                                // against a required level of 33 throws.
                                val requiredTargetSdk = if (PermissionListUtil.equalsPermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) 33
                                else PermissionSdkUtil.getIntroducedSdk(permission)
                                if (activity.applicationInfo.targetSdkVersion < requiredTargetSdk) {
                                    throw IllegalStateException(
                                        "Request " + permission +
                                                " permission, The targetSdkVersion SDK must be " + requiredTargetSdk +
                                                " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission"
                                    )
                                }
                            }
                            // Manifest registration checks: an empty registered list throws, then
                            // each request is checked together with the companion permissions it
                            // depends on.
                            if (manifestInfo != null) {
                                val registeredPermissions = manifestInfo.permissions
                                if (registeredPermissions.isEmpty()) {
                                    throw IllegalStateException("No permissions are registered in the AndroidManifest.xml file")
                                }
                                // minSdkVersion comes from ApplicationInfo on SDK 24 and later,
                                // from the parsed uses-sdk entry before that, and falls back to 14
                                // when neither is available.
                                val minSdkVersion: Int
                                if (Build.VERSION.SDK_INT >= 24) {
                                    minSdkVersion = activity.applicationInfo.minSdkVersion
                                } else {
                                    val usesSdk = manifestInfo.usesSdk
                                    if (usesSdk != null) {
                                        minSdkVersion = usesSdk.minSdkVersion
                                    } else {
                                        minSdkVersion = 14
                                    }
                                }
                                // These four names are never checked for registration.
                                for (permission in requestPermissions) {
                                    if (!PermissionListUtil.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")
                                        && !PermissionListUtil.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")
                                        && !PermissionListUtil.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")
                                        && !PermissionListUtil.equalsPermission(permission, "android.permission.PICTURE_IN_PICTURE")
                                    ) {
                                        // Every other requested permission must itself be
                                        // registered and is checked with Int.MAX_VALUE as the
                                        // first argument; companion checks below pass smaller
                                        // first arguments such as 25, 29, 30 or 32.
                                        ManifestPermissionChecker.checkRegistered(Int.MAX_VALUE, permission, registeredPermissions)
                                        val companionPermission: String
                                        if (PermissionListUtil.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                                            companionPermission = "android.permission.BODY_SENSORS"
                                        } else if (PermissionListUtil.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                            // ACCESS_BACKGROUND_LOCATION: below target 31 only
                                            // ACCESS_FINE_LOCATION is checked, with Int.MAX_VALUE;
                                            // from 31 on, FINE is checked with 30 and
                                            // ACCESS_COARSE_LOCATION becomes the companion checked
                                            // at the end.
                                            if (activity.applicationInfo.targetSdkVersion < 31) {
                                                ManifestPermissionChecker.checkRegistered(
                                                    Int.MAX_VALUE,
                                                    "android.permission.ACCESS_FINE_LOCATION", registeredPermissions
                                                )
                                                continue
                                            }
                                            ManifestPermissionChecker.checkRegistered(
                                                30, "android.permission.ACCESS_FINE_LOCATION",
                                                registeredPermissions
                                            )
                                            companionPermission = "android.permission.ACCESS_COARSE_LOCATION"
                                        } else {
                                            if (!PermissionListUtil.equalsPermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
                                                // A permission whose introduced level is no higher
                                                // than minSdkVersion needs no companion, so
                                                // minSdkVersion 31 against a level of 31 continues
                                                // here. Otherwise the cases below apply, and a
                                                // permission without a case needs nothing more.
                                                if (minSdkVersion >= PermissionSdkUtil.getIntroducedSdk(permission)) {
                                                    continue
                                                }
                                                // READ_MEDIA_IMAGES, VIDEO and AUDIO skip this chain
                                                // and fall through to the READ_EXTERNAL_STORAGE
                                                // check with 32 below.
                                                if (!PermissionListUtil.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
                                                    && !PermissionListUtil.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO")
                                                    && !PermissionListUtil.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")
                                                ) {
                                                    if (PermissionListUtil.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")) {
                                                        ManifestPermissionChecker.checkRegistered(
                                                            32,
                                                            "android.permission.ACCESS_FINE_LOCATION",
                                                            registeredPermissions
                                                        )
                                                        continue
                                                    }
                                                    if (PermissionListUtil.equalsPermission(permission, "android.permission.BLUETOOTH_SCAN")) {
                                                        ManifestPermissionChecker.checkRegistered(
                                                            30,
                                                            "android.permission.BLUETOOTH_ADMIN", registeredPermissions
                                                        )
                                                        ManifestPermissionChecker.checkRegistered(
                                                            30,
                                                            "android.permission.ACCESS_FINE_LOCATION",
                                                            registeredPermissions
                                                        )
                                                        continue
                                                    }
                                                    if (PermissionListUtil.equalsPermission(permission, "android.permission.BLUETOOTH_CONNECT")) {
                                                        ManifestPermissionChecker.checkRegistered(
                                                            30, "android.permission.BLUETOOTH",
                                                            registeredPermissions
                                                        )
                                                        continue
                                                    }
                                                    if (PermissionListUtil.equalsPermission(permission, "android.permission.BLUETOOTH_ADVERTISE")) {
                                                        ManifestPermissionChecker.checkRegistered(
                                                            30,
                                                            "android.permission.BLUETOOTH_ADMIN", registeredPermissions
                                                        )
                                                        continue
                                                    }
                                                    if (PermissionListUtil.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                                        ManifestPermissionChecker.checkRegistered(
                                                            29,
                                                            "android.permission.READ_EXTERNAL_STORAGE",
                                                            registeredPermissions
                                                        )
                                                        ManifestPermissionChecker.checkRegistered(
                                                            29,
                                                            "android.permission.WRITE_EXTERNAL_STORAGE",
                                                            registeredPermissions
                                                        )
                                                        continue
                                                    }
                                                    // READ_PHONE_NUMBERS checks READ_PHONE_STATE with
                                                    // 25; the continue after it also covers every
                                                    // permission not matched by an earlier case.
                                                    if (PermissionListUtil.equalsPermission(permission, "android.permission.READ_PHONE_NUMBERS")) {
                                                        ManifestPermissionChecker.checkRegistered(
                                                            25,
                                                            "android.permission.READ_PHONE_STATE", registeredPermissions
                                                        )
                                                    }
                                                    continue
                                                }
                                                ManifestPermissionChecker.checkRegistered(
                                                    32,
                                                    "android.permission.READ_EXTERNAL_STORAGE", registeredPermissions
                                                )
                                                continue
                                            }
                                            // GET_INSTALLED_APPS skips the minSdkVersion shortcut
                                            // and takes QUERY_ALL_PACKAGES as its companion.
                                            companionPermission = "android.permission.QUERY_ALL_PACKAGES"
                                        }
                                        // Shared final check for the companions chosen on the
                                        // BODY_SENSORS_BACKGROUND, background location and
                                        // GET_INSTALLED_APPS paths.
                                        ManifestPermissionChecker.checkRegistered(Int.MAX_VALUE, companionPermission, registeredPermissions)
                                    }
                                }
                            }
                        }
                        // add the legacy permissions that older platform versions need instead
                        if (!PermissionVersionUtil.isAndroid13()) {
                            // Before Android 13, as PermissionVersionUtil reports it,
                            // POST_NOTIFICATIONS gains NOTIFICATION_SERVICE, NEARBY_WIFI_DEVICES
                            // gains ACCESS_FINE_LOCATION, and any READ_MEDIA permission gains
                            // READ_EXTERNAL_STORAGE; each is added only when absent, so no
                            // duplicates appear.
                            if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.POST_NOTIFICATIONS")
                                && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.NOTIFICATION_SERVICE")
                            ) {
                                requestPermissions.add("android.permission.NOTIFICATION_SERVICE")
                            }
                            if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.NEARBY_WIFI_DEVICES")
                                && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.ACCESS_FINE_LOCATION")
                            ) {
                                requestPermissions.add("android.permission.ACCESS_FINE_LOCATION")
                            }
                            if ((PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_IMAGES")
                                        || PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_VIDEO")
                                        || PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_MEDIA_AUDIO"))
                                && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_EXTERNAL_STORAGE")
                            ) {
                                requestPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
                            }
                        }
                        val sdkInt = Build.VERSION.SDK_INT
                        // Below SDK 31, BLUETOOTH_SCAN adds ACCESS_FINE_LOCATION if it is missing.
                        if (sdkInt < 31
                            && PermissionListUtil.containsPermission(requestPermissions, "android.permission.BLUETOOTH_SCAN")
                            && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.ACCESS_FINE_LOCATION")
                        ) {
                            requestPermissions.add("android.permission.ACCESS_FINE_LOCATION")
                        }
                        // This check runs in every build, not only debuggable ones:
                        // MANAGE_EXTERNAL_STORAGE together with either legacy storage permission
                        // throws, and before Android 11 both legacy permissions are then added to
                        // the list.
                        if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            if (PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_EXTERNAL_STORAGE")
                                || PermissionListUtil.containsPermission(requestPermissions, "android.permission.WRITE_EXTERNAL_STORAGE")
                            ) {
                                throw IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions")
                            }
                            if (!PermissionVersionUtil.isAndroid11()) {
                                requestPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
                                requestPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                            }
                        }
                        // Before Android 10, ACTIVITY_RECOGNITION adds BODY_SENSORS; below SDK 26,
                        // READ_PHONE_NUMBERS adds READ_PHONE_STATE.
                        if (!PermissionVersionUtil.isAndroid10()
                            && PermissionListUtil.containsPermission(requestPermissions, "android.permission.ACTIVITY_RECOGNITION")
                            && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.BODY_SENSORS")
                        ) {
                            requestPermissions.add("android.permission.BODY_SENSORS")
                        }
                        if (sdkInt < 26
                            && PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_PHONE_NUMBERS")
                            && !PermissionListUtil.containsPermission(requestPermissions, "android.permission.READ_PHONE_STATE")
                        ) {
                            requestPermissions.add("android.permission.READ_PHONE_STATE")
                        }
                        // When PermissionChecker.isGrantedAll reports the expanded list as
                        // granted, the grant is dispatched to the callback with true as the second
                        // argument and no request is launched; otherwise the interceptor launches
                        // the request for foundActivity with the same callback.
                        if (PermissionChecker.isGrantedAll(activity, requestPermissions)) {
                            PermissionResults.dispatchGranted(requestPermissions, true, callback)
                            return
                        }
                        interceptor.launchRequest(foundActivity, requestPermissions, callback)
                        return
                    }
                }
            }
        }
    }

    /**
     * Both are null: this layout has no included layouts and no id-only views, so mapBindings
     * fills the 29-slot array from the bound views alone.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }

    /**
     * Runs after the property initializers above have cast every view. Clearing each tag removes
     * the markers left from mapping, and setRootTag links the root view to this binding.
     */
    init {
        getPermission.setTag(null)
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView10.setTag(null)
        mboundView11.setTag(null)
        mboundView12.setTag(null)
        mboundView13.setTag(null)
        mboundView14.setTag(null)
        mboundView15.setTag(null)
        mboundView16.setTag(null)
        mboundView17.setTag(null)
        mboundView18.setTag(null)
        mboundView19.setTag(null)
        mboundView2.setTag(null)
        mboundView20.setTag(null)
        mboundView21.setTag(null)
        mboundView22.setTag(null)
        mboundView23.setTag(null)
        mboundView24.setTag(null)
        mboundView25.setTag(null)
        mboundView26.setTag(null)
        mboundView28.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        mboundView6.setTag(null)
        mboundView7.setTag(null)
        mboundView8.setTag(null)
        mboundView9.setTag(null)
        setRootTag(view)
        // The listeners must exist before invalidateAll, because the first binding pass it
        // triggers attaches them to views in the 0x8000 block.
        mCallback23 = PositionClickListener(this, 4)
        mCallback21 = PositionClickListener(this, 2)
        mCallback20 = PositionClickListener(this, 1)
        mCallback22 = PositionClickListener(this, 3)
        // Replaces the initial -1 mask with 0x8000 and requests the first full binding pass.
        invalidateAll()
    }
}
