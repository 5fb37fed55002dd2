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
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.o00000O0_2
import com.google.android.exoplayer2.o0000oo_2
import com.google.android.exoplayer2.o000Oo0_2
import com.google.android.exoplayer2.o00O00_2
import com.google.android.exoplayer2.o00O0_2
import com.google.android.exoplayer2.o0Oo0oo_2
import com.google.android.exoplayer2.oOO00O_2
import com.google.android.exoplayer2.source.OooOOO_2
import com.google.common.collect.ImmutableList
import com.norbetro.yingjia.BR
import com.norbetro.yingjia.MyApplication
import com.norbetro.yingjia.module.ui.fragment.TestAllFragment
import com.norbetro.yingjia.module.ui.fragment.TestAllViewModel
import com.norbetro.yingjia.util.FlashlightUtils
import com.norbetro.yingjia.util.PlayerManager
import media.TrackGroups
import util.Checks
import util.MessageHandler
import util.TimeUtil
import app.binding.BindingAdapters
import app.animation.AnimationBindings
import listener.BindingClickCallback
import listener.BindingClickCallback.ClickCallbackListener

class FragmentTestAllBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTestAllBinding(bindingComponent, root, 1), ClickCallbackListener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    /**
     * All bits stay set until init calls invalidateAll, which narrows them to 8.
     */
    private var mDirtyFlags: Long = -1

    override fun setPage(page: TestAllFragment?) {
        this.mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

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

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 8 rather than OR-ing drops any partial bits, because bit 8 already
            // satisfies every check in executeBindings.
            mDirtyFlags = 8
        }
        requestRebind()
    }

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
        // Only a whole-value change of the index marks bit 1. Other field ids return false, and no
        // rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Ids 18 and 25 match the ids passed to notifyPropertyChanged in setPage and setViewModel.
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
        // Flags are copied and cleared under the lock. A setter that runs during binding sets
        // fresh bits and schedules another pass instead of being lost.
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
        // Bit 2 is set by setPage and bit 8 by invalidateAll, so 0xa rebuilds the back listener
        // when the page changes or on a full rebind. For example, setPage after the first bind
        // leaves flags at 0x2, and 0x2 and 0xa is non-zero.
        if (dirtyFlags and 0xaL != 0L) {
            if (page != null) {
                valueListenerPageClick = pageClickListener
                if (valueListenerPageClick == null) {
                    valueListenerPageClick = OnClickListenerImpl()
                    pageClickListener = valueListenerPageClick
                }
                // The cached listener is reused across rebinds. setValue returns null for a null
                // page, so the view gets no listener.
                valueListenerPageClick = valueListenerPageClick.setValue(page)
            }
        }
        var viewModelItemNamesPojo: List<String?>? = null
        var viewModelItemIconsPojo: List<Int?>? = null
        var viewModelIndexPojo: MutableLiveData<Int>? = null
        var viewModelItemDescriptionsPojo: List<String?>? = null
        // Bits 1 (index LiveData), 4 (setViewModel) and 8 (invalidateAll) make up 0xd. A change to
        // any of them re-reads all three lists at the current index.
        if (dirtyFlags and 0xdL != 0L) {
            if (viewModel != null) {
                viewModelItemNamesPojo = viewModel.itemNames
                viewModelItemDescriptionsPojo = viewModel.itemDescriptions
                viewModelIndexPojo = viewModel.index
                viewModelItemIconsPojo = viewModel.itemIcons
            }
            // Passing null when viewModel is null drops the observer on local field 0. Index
            // changes then stop reaching onFieldChange.
            updateLiveDataRegistration(0, viewModelIndexPojo)
            viewModelIndex = viewModelIndexPojo?.value
            // A missing index unboxes to 0, so the first item is shown rather than nothing.
            viewModelIndexPojoSafeUnbox = ViewDataBinding.safeUnbox(viewModelIndex)
            if (viewModelItemDescriptionsPojo != null) {
                // getFromList returns null when the index is out of range, so a short list leaves
                // the text empty instead of throwing.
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
            // A null icon unboxes to 0, and setImageResource(0) clears the image.
            viewModelItemIconsPojoListGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelItemIconsPojoListGet)
        }
        if (dirtyFlags and 0xdL != 0L) {
            mboundView1.setImageResource(viewModelItemIconsPojoListGetSafeUnbox)
            TextViewBindingAdapter.setText(mboundView2, viewModelItemDescriptionsPojoListGet)
            TextViewBindingAdapter.setText(mboundView6, viewModelItemNamesPojoListGet)
        }
        // Bit 8 is set only by invalidateAll, so radius, click scale and the numbered callbacks
        // are applied once per full rebind, not on every data change.
        if (dirtyFlags and 0x8L != 0L) {
            AnimationBindings.setClickScale(mboundView1, 0.8f)
            BindingAdapters.setThrottledClick(mboundView1, mCallback9)
            BindingAdapters.setRadius(mboundView3, 46f)
            BindingAdapters.setThrottledClick(mboundView3, mCallback10)
            BindingAdapters.setRadius(mboundView4, 46f)
            BindingAdapters.setThrottledClick(mboundView4, mCallback11)
            BindingAdapters.setThrottledClick(mboundView6, mCallback12)
        }
        if (dirtyFlags and 0xaL != 0L) {
            BindingAdapters.setThrottledClick(mboundView5, valueListenerPageClick)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val page = this.mPage
        val viewModel = mViewModel
        
        // sourceId is the id given to each BindingClickCallback in init: 1 is the icon, 2 and 3
        // the two buttons, 4 the bottom text.
        when (sourceId) {
            1 -> {
                if (page != null && viewModel != null) {
                    val viewModelIndex = viewModel.index
                    if (viewModelIndex != null) {
                        // This throws if the index LiveData holds no value, even though the
                        // LiveData itself was checked for null.
                        val index: Int = viewModelIndex.value!!
                        // Indices without a branch here, such as 2 and 3, do nothing when the icon
                        // is tapped.
                        when (index) {
                            0 -> {
                                if (page.isFlashlightOn) {
                                    FlashlightUtils.turnOff.invoke(false)
                                } else {
                                    FlashlightUtils.turnOn.invoke(false)
                                }
                                // The on/off state is kept only in page.isFlashlightOn and flipped
                                // after the call. It can drift if the torch is changed elsewhere.
                                page.isFlashlightOn = !page.isFlashlightOn
                            }
                            1 -> {
                                // The tone plays only once privacyAgreed holds true. Null or false
                                // skips it silently.
                                if (MyApplication.privacyAgreed.get() == true) {
                                    playTestTrack()
                                }
                            }
                            4 -> {
                                (PlayerManager.application.getSystemService("vibrator") as Vibrator).vibrate(300L)
                            }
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
                        // source 3. The index is passed even when its value is null.
                        page.recordResult(viewModelIndex.value, -1)
                    }
                }
            }
            3 -> {
                if (page != null && viewModel != null) {
                    val viewModelIndex = viewModel.index
                    if (viewModelIndex != null) {
                        page.recordResult(viewModelIndex.value, 1)
                    }
                }
            }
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
        val builder = o000Oo0_2.OooO00o_2()
        builder.OooO0O0 = assetUri
        val mediaItem = builder.OooO00o()
        
        val player = PlayerManager.player
        val mediaItems: List<o000Oo0_2> = ImmutableList.of(mediaItem)
        player.OooOooo()
        val mediaSources = ArrayList<OooOOO_2>()
        for (i in mediaItems.indices) {
            mediaSources.add(player.OooOOOo.OooO00o(mediaItems[i]))
        }
        player.OooOooo()
        player.OooOo0O()
        player.getCurrentPosition()
        player.OooOoo++

        // 清空当前播放列表
        val entries = player.OooOOO
        // Entries are removed from the end so that the remaining indices stay valid. The shuffle
        // order is then shrunk by the same count.
        if (!entries.isEmpty()) {
            val size = entries.size
            for (i in size - 1 downTo 0) {
                player.OooOOO.removeAt(i)
            }
            player.Oooo00o = player.Oooo00o.withRemoved(size)
        }

        // 用提示音重建播放列表
        val holders = ArrayList<o00O00_2.OooO0OO_2>()
        for (i in mediaSources.indices) {
            val holder = o00O00_2.OooO0OO_2(mediaSources[i], player.OooOOOO)
            holders.add(holder)
            entries.add(i, o00000O0_2.OooO0o_2(holder.OooO00o.OooOOOO, holder.OooO0O0))
        }
        // The shuffle order grows by exactly as many holders as were inserted into entries above,
        // keeping the two sizes equal.
        player.Oooo00o = player.Oooo00o.withInserted(holders.size)
        val timeline = o00O0_2(player.OooOOO, player.Oooo00o)
        if (!timeline.OooOOOo() && -1 >= timeline.OooOO0o) {
            throw IllegalSeekPositionException(timeline, -1, -9223372036854775807L)
        }
        val startIndex = timeline.OooO00o(false)
        val oldState = player.OoooOOO
        val periodPosition = if (timeline.OooOOOo()) {
            player.OoooOOo = startIndex
            player.OoooOo0 = 0L
            null
        } else {
            val positionMs: Long
            val windowIndex: Int
            // A start index inside the timeline keeps the fixed position value. Otherwise the
            // window's own field is used, converted to milliseconds here and back to microseconds
            // below.
            if (startIndex != -1 && startIndex < timeline.OooOO0o) {
                positionMs = -9223372036854775807L
                windowIndex = startIndex
            } else {
                windowIndex = timeline.OooO00o(false)
                positionMs = TimeUtil.toMillis(timeline.OooOOO0(windowIndex, player.OooO00o).OooOOOo)
            }
            timeline.OooO(player.OooO00o, player.OooOOO0, windowIndex, TimeUtil.toMicros(positionMs))
        }
        // periodPosition is null only when the timeline is empty. The !! further down relies on
        // this check.
        Checks.checkArgument(timeline.OooOOOo() || periodPosition != null)
        val oldTimeline = oldState.OooO00o
        var state = oldState.OooO0o(timeline)
        if (timeline.OooOOOo()) {
            val periodId = oOO00O_2.OooOOoo
            val positionUs = TimeUtil.toMicros(player.OoooOo0)
            state = state.OooO0O0(
                periodId, positionUs, positionUs, positionUs, 0L,
                TrackGroups.EMPTY, player.OooO0O0, ImmutableList.of()
            ).OooO00o(periodId)
            state.OooOOOo = state.OooOOo
        } else {
            val oldUid = state.OooO0O0.OooO00o
            val uidChanged = !oldUid.equals(periodPosition!!.first)
            val periodId = if (uidChanged) OooOOO_2.OooO0O0_2(periodPosition.first) else state.OooO0O0
            val newPositionUs = periodPosition.second as Long
            var oldPositionUs = TimeUtil.toMicros(player.OooOOO0())
            // When the old timeline is empty, the old position is left unadjusted.
            if (!oldTimeline.OooOOOo()) {
                oldPositionUs -= oldTimeline.OooO0oO(oldUid, player.OooOOO0).OooO0oo
            }
            run adjustPosition@{
                // If the uid is unchanged and the position does not move backwards, the existing
                // track fields are kept. Otherwise they are reset, and on a uid change they are
                // cleared to TrackGroups.EMPTY and an empty list.
                if (!uidChanged && newPositionUs >= oldPositionUs) {
                    val bufferedPositionUs: Long
                    if (newPositionUs == oldPositionUs) {
                        val loadingPeriodIndex = timeline.OooO0O0(state.OooOO0O.OooO00o)
                        if (loadingPeriodIndex != -1) {
                            val loadingPeriod = player.OooOOO0
                            timeline.OooO0o(loadingPeriodIndex, loadingPeriod, false)
                            val loadingWindowIndex = loadingPeriod.OooO0o
                            val newPeriod = player.OooOOO0
                            timeline.OooO0oO(periodId.OooO00o, newPeriod)
                            // 加载中的分段仍属同一窗口，状态保持不变
                            if (loadingWindowIndex == newPeriod.OooO0o) {
                                // Leaving early keeps state exactly as it was, including OooOOOo.
                                return@adjustPosition
                            }
                        }
                        timeline.OooO0oO(periodId.OooO00o, player.OooOOO0)
                        bufferedPositionUs = if (periodId.OooO00o()) {
                            player.OooOOO0.OooO00o(periodId.OooO0O0, periodId.OooO0OO)
                        } else {
                            player.OooOOO0.OooO0oO
                        }
                        state = state.OooO0O0(
                            periodId, state.OooOOo, state.OooOOo, state.OooO0Oo,
                            bufferedPositionUs - state.OooOOo, state.OooO0oo, state.OooO, state.OooOO0
                        ).OooO00o(periodId)
                    } else {
                        Checks.checkState(!periodId.OooO00o())
                        // The remaining value shrinks by the distance moved and is clamped at
                        // zero. For example, 500 remaining with a move of 800 gives max(0, -300) =
                        // 0.
                        val remaining = Math.max(0L, state.OooOOo0 - (newPositionUs - oldPositionUs))
                        val previousBuffered = state.OooOOOo
                        bufferedPositionUs = if (state.OooOO0O.equals(state.OooO0O0)) newPositionUs + remaining else previousBuffered
                        state = state.OooO0O0(
                            periodId, newPositionUs, newPositionUs, newPositionUs, remaining,
                            state.OooO0oo, state.OooO, state.OooOO0
                        )
                    }
                    state.OooOOOo = bufferedPositionUs
                } else {
                    Checks.checkState(!periodId.OooO00o())
                    state = state.OooO0O0(
                        periodId, newPositionUs, newPositionUs, newPositionUs, 0L,
                        if (uidChanged) TrackGroups.EMPTY else state.OooO0oo,
                        if (uidChanged) player.OooO0O0 else state.OooO,
                        if (uidChanged) ImmutableList.of() else state.OooOO0
                    ).OooO00o(periodId)
                    state.OooOOOo = newPositionUs
                }
            }
        }
        var newPlaybackState = state.OooO0o0
        // Status 1 is never overwritten. Any other status becomes 2 when startIndex lies inside a
        // non-empty timeline, and 4 otherwise.
        if (startIndex != -1 && newPlaybackState != 1) {
            newPlaybackState = if (!timeline.OooOOOo() && startIndex < timeline.OooOO0o) 2 else 4
        }
        val maskedState = state.OooO0o0(newPlaybackState)
        val startPositionUs = TimeUtil.toMicros(-9223372036854775807L)
        val shuffleOrder = player.Oooo00o
        val internalPlayer = player.OooOO0
        val playlistUpdate = o0000oo_2.OooO00o_2(holders, shuffleOrder, startIndex, startPositionUs)
        (internalPlayer.OooOO0O as MessageHandler).obtainMessage(17, playlistUpdate).sendToTarget()
        // The boolean is true only if the first field of the period id changed and the previous
        // timeline was not empty.
        player.OooOoo(
            maskedState, 0, 1,
            !player.OoooOOO.OooO0O0.OooO00o.equals(maskedState.OooO0O0.OooO00o)
                    && !player.OoooOOO.OooO00o.OooOOOo(),
            4, player.OooOo0(maskedState)
        )

        // 准备播放器
        player.OooOooo()
        val playWhenReady = player.OooO()
        val focusResult = player.OooOo0o.OooO0o0(2, playWhenReady)
        // The second argument is 2 only when playWhenReady is set and the focus result is not 1.
        player.OooOoo0(focusResult, if (playWhenReady && focusResult != 1) 2 else 1, playWhenReady)
        val current = player.OoooOOO
        // Message 0 is posted only when the current status is 1. The new status is 4 for an empty
        // timeline and 2 otherwise.
        if (current.OooO0o0 == 1) {
            val errorCleared = current.OooO0Oo(null)
            val preparing = errorCleared.OooO0o0(if (errorCleared.OooO00o.OooOOOo()) 4 else 2)
            player.OooOoo++
            val wrapper = player.OooOO0.OooOO0O as MessageHandler
            val pooled = MessageHandler.newMessage()
            pooled.message = wrapper.handler.obtainMessage(0)
            pooled.sendToTarget()
            player.OooOoo(preparing, 1, 1, false, 5, -9223372036854775807L)
        }

        // 关闭重复播放
        player.OooOooo()
        // The message and listener events are sent only when the value actually changes.
        if (player.OooOoo0 != 0) {
            player.OooOoo0 = 0
            val wrapper = player.OooOO0.OooOO0O as MessageHandler
            val pooled = MessageHandler.newMessage()
            pooled.message = wrapper.handler.obtainMessage(11, 0, 0)
            pooled.sendToTarget()
            val event = o0Oo0oo_2()
            val listeners = player.OooOO0O
            listeners.enqueue(8, event)
            player.OooOoOO()
            listeners.flush()
        }

        // 开始播放
        player.OooOooo()
        val playResult = player.OooOo0o.OooO0o0(player.getPlaybackState(), true)
        // Play is always requested here. The second argument is 1 only if the focus result is 1.
        player.OooOoo0(playResult, if (playResult == 1) 1 else 2, true)
    }
    
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TestAllFragment? = null

        override fun onClick(view: View) {
            val value: BaseFragment = this.value!!
            value.navigateBack()
        }

        fun setValue(value: TestAllFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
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
     * Tags are cleared on every bound view before setRootTag. invalidateAll runs last, so the
     * first bind sees all views and callbacks assigned.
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
        mCallback11 = BindingClickCallback(this, 3)
        mCallback12 = BindingClickCallback(this, 4)
        mCallback10 = BindingClickCallback(this, 2)
        mCallback9 = BindingClickCallback(this, 1)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null

    }
}
