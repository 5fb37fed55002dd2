/*
 * Binds a network speed-check screen to its fragment and view model, and starts a speed test when
 * the start button is tapped. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits and pushes only the
 * affected values into the views. Bits 0x1 to 0x10 track the five observed LiveData fields in
 * registration order, 0x20 the page, 0x40 the view model and 0x80 a full refresh. Taps on the
 * start button come back through _internalCallbackOnClick, which marks the test as running and
 * launches a COS download and a ping thread.
 */
package com.norbetro.yingjia.databinding

import toast.ToastHelper

import cos.DownloadStateListener

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.binding.BindingAdapters

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.transfer.COSXMLDownloadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.norbetro.yingjia.BR
import com.norbetro.yingjia.R
import com.norbetro.yingjia.data.bean.AppOss
import com.norbetro.yingjia.module.ui.fragment.NoOpAction
import com.norbetro.yingjia.module.ui.fragment.NetCheckHandler
import com.norbetro.yingjia.module.ui.fragment.NetSpeedCallback
import com.norbetro.yingjia.module.ui.fragment.NetWorkCheckFragment
import com.norbetro.yingjia.module.ui.fragment.PingThread
import com.norbetro.yingjia.module.ui.vm.NetWorkCheckViewModel
import com.norbetro.yingjia.util.CosUploader
import com.norbetro.yingjia.util.DownloadProgressListener
import com.norbetro.yingjia.util.DownloadResultListener

import view.click.PositionClickListener

import event.AdEventBus

import logger.AppLogger

/**
 * Holds the nine views mapped from the layout: eight are kept in the mboundView fields, and the
 * title bar at slot 8 goes to the superclass.
 */
class FragmentNetworkCheckBindingImpl : FragmentNetworkCheckBinding, PositionClickListener.ClickCallbackListener {

    /**
     * Cached back-button listener, created on the first bind that has a page and then reused with
     * the new page swapped in.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with just the
     * full-refresh bit 0x80.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: QMUIRoundButton
    /**
     * Start-button listener; it is attached only when executeBindings sees the 0x80 bit.
     */
    private val callback37: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    /**
     * The 5 passed up is the count of local observable fields, matching ids 0 to 4 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        5,
        bindings[8] as ImageView?
    ) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as QMUIRoundButton
        mboundView7.setTag(null)
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        this.setRootTag(root)
        // This binding is the callback target with source id 1, and _internalCallbackOnClick does
        // not read the id.
        callback37 = PositionClickListener(this, 1)
        // Setting 0x80 makes the first executeBindings treat every expression as dirty, so it
        // registers all LiveData observers and attaches both click listeners.
        invalidateAll()
    }

    /**
     * Reports pending work while any dirty bit is set, and executeBindings resets the flags to 0.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * Ids 18 and 25 are the same ids the setters pass to notifyPropertyChanged. Any other id
     * returns false, which tells the caller the variable does not belong to this layout.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setPage(variable as NetWorkCheckFragment?)
        } else if (25 == variableId) {
            setViewModel(variable as NetWorkCheckViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only the 0x20 bit is raised, so the next pass rebinds the back-button listener and reads
     * nothing from the view model.
     */
    override fun setPage(page: NetWorkCheckFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * 0x40 falls inside every view-model mask (0xc1 through 0xd0), so the next pass re-reads and
     * re-registers all five LiveData fields of the new model. With a null model the texts become
     * null, except the button and unit labels, which fall back to the idle and Kbps variants.
     */
    override fun setViewModel(ViewModel: NetWorkCheckViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Dispatches on the local field id that executeBindings used when it registered each LiveData;
     * an unknown id returns false and nothing is rebound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOIsTesting(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelODelay(`object` as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModelOUpLoadNum(`object` as MutableLiveData<String>?, fieldId)
            }
            3 -> {
                return onChangeViewModelOSize(`object` as MutableLiveData<Float>?, fieldId)
            }
            4 -> {
                return onChangeViewModelODownloadNum(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Each of these handlers marks only its own bit, and only for BR._all, the id sent when the
     * whole LiveData value changes. Returning true makes the framework schedule a rebind.
     */
    private fun onChangeViewModelOIsTesting(Model: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelODelay(Model: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOUpLoadNum(Model: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOSize(Model: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelODownloadNum(Model: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Copies and zeroes the flags under the lock, so any change that arrives during the pass sets
     * fresh bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var flagLongerSpeed: Long = 0L
        synchronized(this) {
            flagLongerSpeed = mDirtyFlags
            mDirtyFlags = 0L
        }
        val flagPage = mPage
        val flagViewModel = mViewModel
        // The back-button listener is rebuilt on a page change or a full refresh. With no page it
        // stays null, and setOnClick receives the null.
        val clickListener: OnClickListenerImpl?
        if ((flagLongerSpeed and 0xa0L) != 0L && flagPage != null) {
            var listener = mPageOnClickBackAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener = listener
            }
            clickListener = listener.setValue(flagPage)
        } else {
            clickListener = null
        }
        var delayText: String? = null
        var upLoadText: String? = null
        var uploadLabel: String? = null
        var downloadLabel: String? = null
        var downloadText: String? = null
        var flagMessage: String? = null
        // 0xdf covers every bit except the page bit, so a change to the page alone skips all
        // view-model reads.
        if ((0xdfL and flagLongerSpeed) != 0L) {
            if ((flagLongerSpeed and 0xc1L) != 0L) {
                // button text follows viewModel.oIsTesting
                val running: LiveData<Boolean>? = flagViewModel?.isUploading
                // Registering again under the same local id moves the observer onto the current
                // model's LiveData, so a replaced view model stops feeding old values.
                updateLiveDataRegistration(0, running)
                // safeUnbox turns a null value into false, so with no model or no value the button
                // shows the idle label.
                val flagDirty = ViewDataBinding.safeUnbox(running?.value)
                if ((flagLongerSpeed and 0xc1L) != 0L) {
                    if (flagDirty) {
                        flagLongerSpeed = flagLongerSpeed or 0x2000L
                    } else {
                        flagLongerSpeed = flagLongerSpeed or 0x1000L
                    }
                }
                flagMessage = if (flagDirty) "测速中···" else "开始测速"
            }
            if ((flagLongerSpeed and 0xc2L) != 0L) {
                val delay: LiveData<String>? = flagViewModel?.message
                updateLiveDataRegistration(1, delay)
                delayText = delay?.value
            }
            if ((flagLongerSpeed and 0xc4L) != 0L) {
                val upLoadNum: LiveData<String>? = flagViewModel?.uploadText
                updateLiveDataRegistration(2, upLoadNum)
                upLoadText = upLoadNum?.value
            }
            if ((flagLongerSpeed and 0xc8L) != 0L) {
                // below 1024 the speeds are shown in Kbps, otherwise in Mbps
                val size: LiveData<Float>? = flagViewModel?.speed
                updateLiveDataRegistration(3, size)
                // Example: a speed of 512 gives Kbps labels on both columns and 2048 gives Mbps,
                // while a null speed unboxes to 0 and shows Kbps. The speed only picks the unit
                // labels; it is not written to any view here.
                val isKbps = ViewDataBinding.safeUnbox(size?.value) < 1024.0F
                if ((flagLongerSpeed and 0xc8L) != 0L) {
                    if (isKbps) {
                        flagLongerSpeed = flagLongerSpeed or 0x200L or 0x800L
                    } else {
                        flagLongerSpeed = flagLongerSpeed or 0x100L or 0x400L
                    }
                }
                uploadLabel = if (isKbps) "上传/Kbps" else "上传/Mbps"
                downloadLabel = if (isKbps) "下载/Kbps" else "下载/Mbps"
            }
            if ((flagLongerSpeed and 0xd0L) != 0L) {
                val downloadNum: LiveData<String>? = flagViewModel?.downloadText
                updateLiveDataRegistration(4, downloadNum)
                downloadText = downloadNum?.value
            }
        }
        // Each view is written only when a bit it depends on is set, so a change in one LiveData
        // leaves the other views untouched.
        if ((0xa0L and flagLongerSpeed) != 0L) {
            BindingAdapters.setOnClick(mboundView1, clickListener)
        }
        // Both unit labels depend on the speed alone, so they are updated together.
        if ((flagLongerSpeed and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, downloadLabel)
            TextViewBindingAdapter.setText(mboundView4, uploadLabel)
        }
        if ((0xd0L and flagLongerSpeed) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, downloadText)
        }
        if ((flagLongerSpeed and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, upLoadText)
        }
        if ((0xc2L and flagLongerSpeed) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, delayText)
        }
        if ((flagLongerSpeed and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, flagMessage)
        }
        // The start button's listener never changes, so it is attached only on a full refresh.
        if ((flagLongerSpeed and 0x80L) != 0L) {
            BindingAdapters.setOnClick(mboundView7, callback37)
        }
    }

    /**
     * Only a current value of exactly false starts a test. A value of true or null shows the busy
     * toast instead, so isUploading must start as false for the button to work.
     */
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val page = mPage
        if (page != null) {
            if (page.viewModel.isUploading.value == false) {
                // Setting the flag first switches the button to the running label through its
                // observer, and sends any repeated tap to the toast branch.
                page.viewModel.isUploading.value = true
                page.runWithAd("ad_inter_network", NoOpAction)

                // The uploader carries the state for this run (context, COS service and start
                // time), and the listeners below are given it.
                val cosUploader = CosUploader(NetSpeedCallback(page))
                val ossData: LiveData<*> = AdEventBus.appOss
                AppLogger.d("当前请求值" + if (ossData.value != null) "[set]" else "null")
                val activity = page.activity
                // Credentials come from whatever AppOss the event bus holds at the moment of the
                // tap; the log line above only records whether it was set. A null value is still
                // passed on to the credential provider.
                val appOss = ossData.value as AppOss?
                cosUploader.context = activity
                val serviceConfig = CosXmlServiceConfig.Builder().setRegion("ap-nanjing").isHttps(true)
                    .builder()
                cosUploader.cosService = CosXmlService(activity, serviceConfig, cosUploader.CredentialProvider(appOss))
                val transferConfig = TransferConfig.Builder().build()
                val transferManager = TransferManager(cosUploader.cosService, transferConfig)
                // The file goes to the activity's external cache directory. Both !! reads throw if
                // page.activity was null.
                val cacheDir = cosUploader.context!!.externalCacheDir.toString()
                val applicationContext = cosUploader.context!!.applicationContext
                // The start time is stamped just before the transfer is created, and it reaches
                // the listeners through cosUploader.
                cosUploader.startTime = System.currentTimeMillis()

                val downloadTask: COSXMLDownloadTask = transferManager.download(
                    applicationContext, "your-bucket-YOUR_APPID",
                    "product-matrix/network-speed/zhongyi.zip", cacheDir, "测速"
                )
                // The progress listener gets both the uploader and the task, while the result
                // listener gets only the uploader.
                downloadTask.setCosXmlProgressListener(DownloadProgressListener(cosUploader, downloadTask))

                downloadTask.setCosXmlResultListener(DownloadResultListener(cosUploader))

                downloadTask.setTransferStateListener(DownloadStateListener())
                // The ping thread runs alongside the download and reports through a handler bound
                // to the page.
                val handler = NetCheckHandler(page)
                PingThread(handler).start()
            } else {
                ToastHelper.show(page, "正在测试中")
            }
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Holds the page whose navigateBack the click calls. setValue returns null for a null
         * page, so no listener gets attached.
         */
        private var value: NetWorkCheckFragment? = null
        fun setValue(value: NetWorkCheckFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * The !! relies on executeBindings attaching this listener only after setValue was called
         * with a non-null page.
         */
        override fun onClick(arg0: View) {
            value!!.navigateBack()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the ids of views that have no binding expression to their slot in the bindings
         * array; only the title bar is listed, at slot 8.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.title_bar, 8)
        }
    }
}
