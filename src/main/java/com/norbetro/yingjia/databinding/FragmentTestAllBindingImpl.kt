/*
 * Binds a test-screen layout to a TestAllFragment (the page) and a TestAllViewModel, and routes
 * taps on its views back to them. Setters and LiveData callbacks OR bits into mDirtyFlags: 1 is
 * the index LiveData, 2 the page, 4 the view model and 8 a full invalidate. executeBindings takes
 * a snapshot of those bits and only refreshes the view groups whose mask matches. The init block
 * must finish, ending with invalidateAll, before the first bind, which then sets everything. Taps
 * on four views go through PositionClickListener ids into _internalCallbackOnClick, and the fifth
 * view uses a cached OnClickListenerImpl.
 */
package com.norbetro.yingjia.databinding

import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.norbetro.yingjia.BR
import com.norbetro.yingjia.MyApplication
import com.norbetro.yingjia.module.ui.fragment.TestAllFragment
import com.norbetro.yingjia.module.ui.fragment.TestAllViewModel
import com.norbetro.yingjia.util.FlashlightUtils
import com.norbetro.yingjia.util.PlayerManager
import app.binding.BindingAdapters
import app.animation.AnimationBindings
import view.click.PositionClickListener
import view.click.PositionClickListener.ClickCallbackListener

class FragmentTestAllBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTestAllBinding(bindingComponent, root, 1), ClickCallbackListener {

    /**
     * mapBindings collects seven views from root, and init casts them by position 0 to 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    /**
     * Starts with every bit set, but init replaces it through invalidateAll before any bind runs.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Bit 2 and property id 18 match the case in setVariable, so both ways of setting the page
     * mark the same work.
     */
    override fun setPage(page: TestAllFragment?) {
        this.mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 4 only triggers the 0xd group, which re-reads the item lists and re-registers the index
     * LiveData.
     */
    override fun setViewModel(viewModel: TestAllViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4 }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 8 instead of OR-ing it, so pending bits are dropped; 8 is in both masks 0xa and 0xd,
     * so every group runs anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Local field 0 is the index LiveData registered in executeBindings through
     * updateLiveDataRegistration(0, ...).
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelIndex(`object` as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelIndex(
        ViewModelIndex: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        // Only BR._all marks the index dirty and returns true; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Returns false for unknown ids, so the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            18 -> setPage(variable as TestAllFragment?)
            25 -> setViewModel(variable as TestAllViewModel?)
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reads and clears the flags under one lock, so a change that arrives during the rest of
        // the bind sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var valueListenerPageClick: FragmentTestAllBindingImpl.OnClickListenerImpl? = null
        var viewModelItemNamesPojoListGet: String? = null
        var viewModelItemDescriptionsPojoListGet: String? = null
        val viewModelIndex: Int?
        var viewModelIndexPojoSafeUnbox = 0
        var viewModelItemIconsPojoListGet: Int? = null
        var viewModelItemIconsPojoListGetSafeUnbox = 0
        // For example, after only setPage the flags are 2: 2 and 0xa gives 2, so the listener is
        // refreshed, while 2 and 0xd gives 0, so the texts are left alone.
        if (dirtyFlags and 0xaL != 0L) {
            if (page != null) {
                valueListenerPageClick = pageClickListener
                if (valueListenerPageClick == null) {
                    valueListenerPageClick = OnClickListenerImpl()
                    pageClickListener = valueListenerPageClick
                }
                // The listener object is cached in pageClickListener and reused. Since page is
                // non-null here, setValue returns the same instance.
                valueListenerPageClick = valueListenerPageClick.setValue(page)
            }
        }
        var viewModelItemNamesPojo: List<String?>? = null
        var viewModelItemIconsPojo: List<Int?>? = null
        var viewModelIndexPojo: MutableLiveData<Int>? = null
        var viewModelItemDescriptionsPojo: List<String?>? = null
        if (dirtyFlags and 0xdL != 0L) {
            if (viewModel != null) {
                viewModelItemNamesPojo = viewModel.itemNames
                viewModelItemDescriptionsPojo = viewModel.itemDescriptions
                viewModelIndexPojo = viewModel.index
                viewModelItemIconsPojo = viewModel.itemIcons
            }
            // Registering under id 0 sends later index changes to onFieldChange, so icon and texts
            // follow the current index.
            updateLiveDataRegistration(0, viewModelIndexPojo)
            viewModelIndex = viewModelIndexPojo?.value
            // A null index becomes 0. getFromList yields null for an out-of-range position, so
            // with index 3 and a two-item name list the text is cleared, and the icon unboxes to
            // resource 0.
            viewModelIndexPojoSafeUnbox = ViewDataBinding.safeUnbox(viewModelIndex)
            if (viewModelItemDescriptionsPojo != null) {
                viewModelItemDescriptionsPojoListGet = ViewDataBinding.getFromList(
                    viewModelItemDescriptionsPojo,
                    viewModelIndexPojoSafeUnbox
                )
            }
            if (viewModelItemIconsPojo != null) {
                viewModelItemIconsPojoListGet =
                    ViewDataBinding.getFromList(viewModelItemIconsPojo, viewModelIndexPojoSafeUnbox)
            }
            if (viewModelItemNamesPojo != null) {
                viewModelItemNamesPojoListGet =
                    ViewDataBinding.getFromList(viewModelItemNamesPojo, viewModelIndexPojoSafeUnbox)
            }
            viewModelItemIconsPojoListGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelItemIconsPojoListGet)
        }
        if (dirtyFlags and 0xdL != 0L) {
            mboundView1.setImageResource(viewModelItemIconsPojoListGetSafeUnbox)
            TextViewBindingAdapter.setText(mboundView2, viewModelItemDescriptionsPojoListGet)
            TextViewBindingAdapter.setText(mboundView6, viewModelItemNamesPojoListGet)
        }
        // Bit 8 is set only by invalidateAll, so scales, radii and the four position callbacks are
        // attached on the first bind and after each full invalidate.
        if (dirtyFlags and 0x8L != 0L) {
            AnimationBindings.setClickScale(mboundView1, 0.8f)
            BindingAdapters.setThrottledClick(mboundView1, mCallback9)
            BindingAdapters.setRadius(mboundView3, 46f)
            BindingAdapters.setThrottledClick(mboundView3, mCallback10)
            BindingAdapters.setRadius(mboundView4, 46f)
            BindingAdapters.setThrottledClick(mboundView4, mCallback11)
            BindingAdapters.setThrottledClick(mboundView6, mCallback12)
        }
        // When page is null, valueListenerPageClick stays null and view 5 gets a null listener.
        if (dirtyFlags and 0xaL != 0L) {
            BindingAdapters.setThrottledClick(mboundView5, valueListenerPageClick)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val page = this.mPage
        val viewModel = mViewModel
        
        // sourceId is the id given to each PositionClickListener in init: 1 is the icon, 2 and 3
        // the two buttons, 4 the bottom text.
        when (sourceId) {
            1 -> {
                if (page != null && viewModel != null) {
                    val viewModelIndex = viewModel.index
                    if (viewModelIndex != null) {
                        // The !! throws if the index LiveData holds no value when the icon is
                        // tapped.
                        val index: Int = viewModelIndex.value!!
                        // Only indexes 0, 1, 4, 5 and 6 act on an icon tap; any other index does
                        // nothing.
                        when (index) {
                            0 -> {
                                // The flag is flipped after the call, so the next tap takes the
                                // other branch; both calls pass false.
                                if (page.isFlashlightOn) {
                                    FlashlightUtils.flashOff.invoke(false)
                                } else {
                                    FlashlightUtils.flashOn.invoke(false)
                                }
                                page.isFlashlightOn = !page.isFlashlightOn
                            }
                            1 -> {
                                // Playback needs the privacy flag to be exactly true; null or
                                // false skips it.
                                if (MyApplication.privacyAgreed.get() == true) {
                                    playTestTrack()
                                }
                            }
                            // Vibrates for 300 ms through the application's vibrator system
                            // service.
                            4 -> {
                                (PlayerManager.application.getSystemService("vibrator") as Vibrator).vibrate(300L)
                            }
                            // Opens the system Wi-Fi or Bluetooth settings screen through the
                            // fragment.
                            5 -> page.startActivity(Intent("android.settings.WIFI_SETTINGS"))
                            6 -> page.startActivity(Intent("android.settings.BLUETOOTH_SETTINGS"))
                        }
                    }
                }
            }
            2 -> {
                if (page != null && viewModel != null) {
                    val viewModelIndex = viewModel.index
                    if (viewModelIndex != null) {
                        // The two buttons differ only in the second argument, -1 here and 1 for
                        // source 3. A null index throws here.
                        page.recordResult(viewModelIndex.value!!, -1)
                    }
                }
            }
            3 -> {
                if (page != null && viewModel != null) {
                    val viewModelIndex = viewModel.index
                    if (viewModelIndex != null) {
                        page.recordResult(viewModelIndex.value!!, 1)
                    }
                }
            }
            // The bottom text needs only the page, not the view model.
            4 -> {
                if (page != null) {
                    page.incrementCounter()
                }
            }
        }
    }
    
    /**
     * 播放 assets/di.mp3
     */
    private fun playTestTrack() {
        val assetUri = Uri.parse("file:///android_asset/di.mp3")
        // The player is shared through PlayerManager, and setMediaItem replaces whatever it held;
        // prepare must come before play.
        val player = PlayerManager.player
        player.setMediaItem(MediaItem.fromUri(assetUri))
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.prepare()
        // 开始播放
        player.play()
    }
    
    /**
     * Holds the page between binds. setValue returns null for a null page, so no listener is
     * attached when there is no page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TestAllFragment? = null

        override fun onClick(view: View) {
            // Throws if a click arrives before setValue has given it a page; the value is widened
            // to BaseFragment to call navigateBack.
            val value: BaseFragment = this.value!!
            value.navigateBack()
        }

        fun setValue(value: TestAllFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Built once, on the first bind that has a page, then reused.
     */
    private var pageClickListener: OnClickListenerImpl? = null
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: Button
    private val mboundView4: Button
    private val mboundView5: LinearLayout
    private val mboundView6: TextView
    private val mCallback11: View.OnClickListener
    private val mCallback12: View.OnClickListener
    private val mCallback10: View.OnClickListener
    private val mCallback9: View.OnClickListener

    /**
     * Views are cast and untagged first, then the callbacks are created, and invalidateAll comes
     * last so that the first rebind sees all fields assigned.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as Button
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as Button
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        setRootTag(root)
        // Source ids: 1 is for mboundView1, 2 for mboundView3, 3 for mboundView4 and 4 for
        // mboundView6, which matches the cases in _internalCallbackOnClick.
        mCallback11 = PositionClickListener(this, 3)
        mCallback12 = PositionClickListener(this, 4)
        mCallback10 = PositionClickListener(this, 2)
        mCallback9 = PositionClickListener(this, 1)
        invalidateAll()
    }

    companion object {
        /**
         * Both tables are null, so mapBindings maps no included layouts and no views by id alone.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null

    }
}
