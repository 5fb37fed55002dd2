/*
 * Binds a screen of fourteen detail rows plus a header to a view model's LiveData values,
 * revealing each row as a check position advances past it. Each of fifteen LiveData values has a
 * local field id and one bit in the first dirty word. Its change callback, along with setPage,
 * setViewModel and invalidateAll, only sets bits under the object lock and requests a rebind.
 * executeBindings later takes both dirty words, decides per row whether it is pending, current or
 * reached, and reads only the LiveData a reached row will show. It then writes text, color,
 * visibility, header state, animators and the back click listener into the views.
 */
package com.norbetro.yingjia.databinding

import visibility.ViewVisibilityHelper

import app.helpers.StringConcat

import android.animation.AnimatorInflater
import android.graphics.Color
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
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.norbetro.yingjia.module.ui.fragment.MyPhoneInfoFragment
import com.norbetro.yingjia.module.ui.vm.MyPhoneInfoViewModel

import app.binding.BindingAdapters

import app.animation.AnimationBindings

/**
 * Row N's image sits at mapped index 4+2N and its text at 5+2N. For example, row 1 uses indexes 6
 * and 7, and row 14 uses 32 and 33.
 */
class FragmentPhoneInfoBindingImpl : FragmentPhoneInfoBinding {

  /**
   * Created once in executeBindings and then reused on later passes; only its target fragment is
   * swapped through setValue.
   */
  private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
  /**
   * Bits 0 to 14 mark LiveData changes, 0x8000 the page, 0x10000 the view model and 0x20000 a full
   * invalidate. Higher bits are ORed in during executeBindings to record which branch each row
   * took. The initial -1 is replaced by 0x20000 when the constructor calls invalidateAll.
   */
  private var mDirtyFlags = -1L
  /**
   * Holds more branch bits that executeBindings sets for rows 7, 9, 10, 11, 12 and 14, for example
   * 16 when row 14 is reached. It is cleared by invalidateAll and at the start of each pass.
   */
  private var mDirtyFlags_1 = -1L
  private val mboundView0: LinearLayout
  /**
   * Receives the header background chosen from the view model's oIsCheck.
   */
  private val mboundView1: LinearLayout
  private val mboundView11: TextView
  private val mboundView13: TextView
  private val mboundView15: TextView
  private val mboundView17: TextView
  private val mboundView19: TextView
  /**
   * Receives the back click listener built from the page.
   */
  private val mboundView2: ImageView
  private val mboundView21: TextView
  private val mboundView23: TextView
  private val mboundView25: TextView
  private val mboundView27: TextView
  private val mboundView29: TextView
  /**
   * Header title text, one of two fixed strings picked by oIsCheck.
   */
  private val mboundView3: TextView
  private val mboundView31: TextView
  private val mboundView33: TextView
  /**
   * Shown only while oIsCheck is true.
   */
  private val mboundView4: FrameLayout
  private val mboundView7: TextView
  private val mboundView9: TextView

  /**
   * Maps 34 views with no included layouts and no id-only views, since both companion tables are
   * null, so every view is found by its index in the array.
   */
  constructor(component: DataBindingComponent?, view: View) :
      this(component, view, ViewDataBinding.mapBindings(component, view, 34, sIncludes, sViewsWithIds))

  /**
   * 15 is the count of local field ids, 0 to 14, later used by updateLiveDataRegistration. The
   * superclass receives the fifteen image views in property order: img1, img10 to img14, img2 to
   * img9, then imgTop.
   */
  private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(
      component, view, 15, os[6] as ImageView, os[24] as ImageView, os[26] as ImageView, os[28] as ImageView,
      os[30] as ImageView, os[32] as ImageView, os[8] as ImageView, os[10] as ImageView, os[12] as ImageView,
      os[14] as ImageView, os[16] as ImageView, os[18] as ImageView, os[20] as ImageView, os[22] as ImageView,
      os[5] as ImageView) {
    // Tags are cleared once mapBindings has used them to find each view, so the views no longer
    // carry the binding's lookup tags.
    img1.tag = null
    img10.tag = null
    img11.tag = null
    img12.tag = null
    img13.tag = null
    img14.tag = null
    img2.tag = null
    img3.tag = null
    img4.tag = null
    img5.tag = null
    img6.tag = null
    img7.tag = null
    img8.tag = null
    img9.tag = null
    imgTop.tag = null
    mboundView0 = os[0] as LinearLayout
    mboundView0.tag = null
    mboundView1 = os[1] as LinearLayout
    mboundView1.tag = null
    mboundView11 = os[11] as TextView
    mboundView11.tag = null
    mboundView13 = os[13] as TextView
    mboundView13.tag = null
    mboundView15 = os[15] as TextView
    mboundView15.tag = null
    mboundView17 = os[17] as TextView
    mboundView17.tag = null
    mboundView19 = os[19] as TextView
    mboundView19.tag = null
    mboundView2 = os[2] as ImageView
    mboundView2.tag = null
    mboundView21 = os[21] as TextView
    mboundView21.tag = null
    mboundView23 = os[23] as TextView
    mboundView23.tag = null
    mboundView25 = os[25] as TextView
    mboundView25.tag = null
    mboundView27 = os[27] as TextView
    mboundView27.tag = null
    mboundView29 = os[29] as TextView
    mboundView29.tag = null
    mboundView3 = os[3] as TextView
    mboundView3.tag = null
    mboundView31 = os[31] as TextView
    mboundView31.tag = null
    mboundView33 = os[33] as TextView
    mboundView33.tag = null
    mboundView4 = os[4] as FrameLayout
    mboundView4.tag = null
    mboundView7 = os[7] as TextView
    mboundView7.tag = null
    mboundView9 = os[9] as TextView
    mboundView9.tag = null
    // Links the root view to this binding so the binding can be looked up from the view.
    setRootTag(view)
    // Marks everything dirty and schedules the first executeBindings, so the views get initial
    // values before any LiveData changes.
    invalidateAll()
  }

  /**
   * Runs in three phases. First it derives per-row state from oCheckPos and oIsCheck and records
   * branch bits. Next it reads only the LiveData values those bits say will be shown. Last it
   * writes each view group only when that group's mask intersects the dirty bits.
   */
  public override fun executeBindings() {
    var mDirtyFlags = 0L
    var mDirtyFlags_1 = 0L
    // Both words are taken and cleared in one locked step. A callback that fires during this pass
    // therefore sets fresh bits for the next pass instead of being lost or replayed.
    synchronized(this) {
      mDirtyFlags = this.mDirtyFlags
      this.mDirtyFlags = 0L
      mDirtyFlags_1 = this.mDirtyFlags_1
      this.mDirtyFlags_1 = 0L
    }
    // Read once into locals so the whole pass uses one page and one view model even if a setter
    // runs at the same time.
    val mPage = this.mPage
    val mViewModel = this.mViewModel
    // The listener is built only when the page or full-invalidate bit is dirty and the page is
    // non-null. A null page leaves impl null, so the click is cleared at the setOnClick step.
    val impl: OnClickListenerImpl?
    if ((0x28000L and mDirtyFlags) != 0L && mPage != null) {
      var mPageOnClickBackAndroidViewViewOnClickListener = this.mPageOnClickBackAndroidViewViewOnClickListener
      if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
        mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl()
        this.mPageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
      }
      // Returns the same cached instance, because setValue returns null only for a null fragment.
      impl = mPageOnClickBackAndroidViewViewOnClickListener.setValue(mPage)
    } else {
      impl = null
    }
    // pendingN is 1 while the check position has not yet reached step N
    var pending1 = 0
    var pending2 = 0
    var pending3 = 0
    var pending4 = 0
    var pending5 = 0
    var pending6 = 0
    var pending7 = 0
    var pending8 = 0
    var pending9 = 0
    var pending10 = 0
    var pending11 = 0
    var pending12 = 0
    var pending13 = 0
    var pending14 = 0
    // For each row N, textVisibleN is false and checkingN is true only when oCheckPos equals N:
    // that row's text is hidden and its image is shown.
    var textVisible1 = false
    var textVisible2 = false
    var textVisible3 = false
    var textVisible4 = false
    var textVisible5 = false
    var textVisible6 = false
    var textVisible7 = false
    var textVisible8 = false
    var textVisible9 = false
    var textVisible10 = false
    var textVisible11 = false
    var textVisible12 = false
    var textVisible13 = false
    var textVisible14 = false
    var checking1 = false
    var checking2 = false
    var checking3 = false
    var checking4 = false
    var checking5 = false
    var checking6 = false
    var checking7 = false
    var checking8 = false
    var checking9 = false
    var checking10 = false
    var checking11 = false
    var checking12 = false
    var checking13 = false
    var checking14 = false
    // Text color per row, chosen from the row's pending state.
    var color1 = 0
    var color2 = 0
    var color3 = 0
    var color4 = 0
    var color5 = 0
    var color6 = 0
    var color7 = 0
    var color8 = 0
    var color9 = 0
    var color10 = 0
    var color11 = 0
    var color12 = 0
    var color13 = 0
    var color14 = 0
    // Header state, written only under mask 0x30002.
    var checkBackground: Drawable? = null
    var isChecking = false
    var titleText: String? = null
    // 0x37fff covers every LiveData bit plus the view-model and invalidate bits but not the page
    // bit, so a page-only change skips all of this derivation.
    if ((0x37fffL and mDirtyFlags) != 0L) {
      // The header depends only on oIsCheck (bit 2) or a view-model or full rebind.
      val isCheckFlags = mDirtyFlags and 0x30002L
      if (isCheckFlags != 0L) {
        // A null view model gives null data, which safeUnbox turns into false, so the header falls
        // back to the not-checking drawable and title.
        val data = mViewModel?.checked
        // Registers under local id 1, which onFieldChange routes to onChangeViewModelOIsCheck.
        updateLiveDataRegistration(1, data)
        isChecking = ViewDataBinding.safeUnbox(data?.value)
        if (isCheckFlags != 0L) {
          val drawableFlags: Long
          val textFlags: Long
          // Ors in one of two bit pairs recording the branch taken, 2^25 with 2^55 when checking,
          // or 2^24 with 2^54 otherwise.
          if (isChecking) {
            drawableFlags = mDirtyFlags or 0x2000000L
            textFlags = 36028797018963968L
          } else {
            drawableFlags = mDirtyFlags or 0x1000000L
            textFlags = 18014398509481984L
          }
          mDirtyFlags = drawableFlags or textFlags
        }
        // Takes one of two drawable resources, resolved with the header's own context.
        checkBackground = AppCompatResources.getDrawable(mboundView1.context,
            if (isChecking) 2131231554 else 2131231553)
        if (isChecking) {
          titleText = "\u9a8c\u673a\u4e2d"
        } else {
          titleText = "\u914d\u7f6e\u8be6\u60c5"
        }
      } else {
        // Reached when only other values changed. These defaults are never applied, because the
        // header writes are gated by the same 0x30002 mask.
        checkBackground = null
        isChecking = false
        titleText = null
      }
      // 0x37ffd drops the oIsCheck bit, so any change that can affect a row reads oCheckPos.
      if ((mDirtyFlags and 0x37ffdL) != 0L) {
        val data = mViewModel?.progress
        updateLiveDataRegistration(5, data)
        // A null position unboxes to 0. Every pendingN is then 1, because 0 < N for all N from 1
        // to 14, so every row shows the placeholder and no row image is visible.
        val checkPos = ViewDataBinding.safeUnbox(data?.value)
        // Visibility flags change only when the position itself or the whole view model changed.
        if ((mDirtyFlags and 0x30020L) != 0L) {
          // Example: checkPos = 6 hides mboundView17's text and shows img6, while every other row
          // keeps its text visible and its image hidden.
          textVisible13 = checkPos != 13
          checking1 = checkPos == 1
          textVisible3 = checkPos != 3
          textVisible6 = checkPos != 6
          textVisible10 = checkPos != 10
          checking6 = checkPos == 6
          checking14 = checkPos == 14
          checking9 = checkPos == 9
          textVisible4 = checkPos != 4
          checking4 = checkPos == 4
          checking13 = checkPos == 13
          textVisible9 = checkPos != 9
          checking11 = checkPos == 11
          textVisible12 = checkPos != 12
          checking7 = checkPos == 7
          textVisible1 = checkPos != 1
          checking2 = checkPos == 2
          textVisible2 = checkPos != 2
          textVisible7 = checkPos != 7
          checking5 = checkPos == 5
          textVisible14 = checkPos != 14
          textVisible8 = checkPos != 8
          checking10 = checkPos == 10
          textVisible11 = checkPos != 11
          checking8 = checkPos == 8
          checking3 = checkPos == 3
          textVisible5 = checkPos != 5
          checking12 = checkPos == 12
        }
        // Row 8 depends on the position plus oAvailInternalMemory (0x40) and oTotalInternalMemory
        // (0x2000).
        val item8Flags = mDirtyFlags and 0x32060L
        if (item8Flags != 0L) {
          // Row 8 stays pending until the position reaches 8: checkPos 7 gives 1, and checkPos 8
          // gives 0.
          pending8 = if (checkPos < 8) 1 else 0
          if (item8Flags != 0L) {
            // 2^32 (0x100000000) marks row 8 as reached. Later it gates reading
            // oAvailInternalMemory, and together with row 5's bit it gates oTotalInternalMemory,
            // so neither is read while the row would only show the placeholder.
            mDirtyFlags = mDirtyFlags or (if (pending8 != 0) 8589934592L else 4294967296L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending8 != 0) 562949953421312L else 281474976710656L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            // Every row uses the first color string while pending and the second once reached.
            color8 = Color.parseColor(if (pending8 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 14 depends on the position plus oScreenDensity (0x4000).
        if ((mDirtyFlags and 0x34020L) != 0L) {
          pending14 = if (checkPos < 14) 1 else 0
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending14 != 0) 144115188075855872L else 72057594037927936L)
          }
          if ((mDirtyFlags and 0x34020L) != 0L) {
            // Bit 16 in the second word marks row 14 as reached and gates the oScreenDensity read.
            mDirtyFlags_1 = mDirtyFlags_1 or (if (pending14 != 0) 32L else 16L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            color14 = Color.parseColor(if (pending14 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Rows 3 and 9 both display oCpuInfo, so they share its change bit 1 in one mask.
        val item3And9Flags = mDirtyFlags and 0x30021L
        if (item3And9Flags != 0L) {
          pending3 = if (checkPos < 3) 1 else 0
          pending9 = if (checkPos < 9) 1 else 0
          if (item3And9Flags != 0L) {
            // 2^44 marks row 3 as reached. Together with 1048576 (2^20) for row 9, it forms the
            // 0x100000100000 test that reads oCpuInfo when either row needs it.
            mDirtyFlags = mDirtyFlags or (if (pending3 != 0) 35184372088832L else 17592186044416L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending3 != 0) 140737488355328L else 70368744177664L)
          }
          if ((mDirtyFlags and 0x30021L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending9 != 0) 2097152L else 1048576L)
          }
          val checkPosFlags = mDirtyFlags and 0x30020L
          if (checkPosFlags != 0L) {
            mDirtyFlags_1 = mDirtyFlags_1 or (if (pending9 != 0) 8L else 4L)
          }
          if (checkPosFlags != 0L) {
            color3 = Color.parseColor(if (pending3 != 0) "#FFCF0000" else "#ff000000")
            color9 = Color.parseColor(if (pending9 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 11 depends on oCpuMaxFreq (0x100). Bit 1 of the second word marks it reached and
        // gates the value read.
        val item11Flags = mDirtyFlags and 0x30120L
        if (item11Flags != 0L) {
          pending11 = if (checkPos < 11) 1 else 0
          if (item11Flags != 0L) {
            mDirtyFlags_1 = mDirtyFlags_1 or (if (pending11 != 0) 2L else 1L)
          }
          val checkPosFlags = mDirtyFlags and 0x30020L
          if (checkPosFlags != 0L) {
            mDirtyFlags_1 = mDirtyFlags_1 or (if (pending11 != 0) 2048L else 1024L)
          }
          if (checkPosFlags != 0L) {
            color11 = Color.parseColor(if (pending11 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 2 depends on oSystemVersion (4). 4398046511104, which is 0x40000000000, marks it
        // reached and gates the value read.
        val item2Flags = mDirtyFlags and 0x30024L
        if (item2Flags != 0L) {
          pending2 = if (checkPos < 2) 1 else 0
          if (item2Flags != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending2 != 0) 8796093022208L else 4398046511104L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending2 != 0) 576460752303423488L else 288230376151711744L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            color2 = Color.parseColor(if (pending2 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 5 depends on oTotalInternalMemory (0x2000). 67108864 (2^26) marks it reached.
        val item5Flags = mDirtyFlags and 0x32020L
        if (item5Flags != 0L) {
          pending5 = if (checkPos < 5) 1 else 0
          if (item5Flags != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending5 != 0) 134217728L else 67108864L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            // Long.MIN_VALUE is simply the top bit, 2^63, used here as one more branch flag.
            mDirtyFlags = mDirtyFlags or (if (pending5 != 0) Long.MIN_VALUE else 4611686018427387904L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            color5 = Color.parseColor(if (pending5 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 13 depends on oScreenSize (0x10). 1099511627776, which is 0x10000000000, marks it
        // reached.
        val item13Flags = mDirtyFlags and 0x30030L
        if (item13Flags != 0L) {
          pending13 = if (checkPos < 13) 1 else 0
          if (item13Flags != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending13 != 0) 2199023255552L else 1099511627776L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending13 != 0) 2305843009213693952L else 1152921504606846976L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            color13 = Color.parseColor(if (pending13 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 4 depends on oTotalMemory (0x1000). 262144 (0x40000) marks it reached and is one of
        // the two gates for reading oTotalMemory.
        val item4Flags = mDirtyFlags and 0x31020L
        if (item4Flags != 0L) {
          pending4 = if (checkPos < 4) 1 else 0
          if (item4Flags != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending4 != 0) 524288L else 262144L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending4 != 0) 536870912L else 268435456L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            color4 = Color.parseColor(if (pending4 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 10 depends on oCpuCount (0x800). Bit 64 of the second word marks it reached.
        if ((mDirtyFlags and 0x30820L) != 0L) {
          pending10 = if (checkPos < 10) 1 else 0
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending10 != 0) 549755813888L else 274877906944L)
          }
          if ((mDirtyFlags and 0x30820L) != 0L) {
            mDirtyFlags_1 = mDirtyFlags_1 or (if (pending10 != 0) 128L else 64L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            color10 = Color.parseColor(if (pending10 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 1 depends on oPhoneModel (8). 1073741824 (0x40000000) marks it reached.
        val item1Flags = mDirtyFlags and 0x30028L
        if (item1Flags != 0L) {
          pending1 = if (checkPos < 1) 1 else 0
          if (item1Flags != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending1 != 0) 2147483648L else 1073741824L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending1 != 0) 34359738368L else 17179869184L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            color1 = Color.parseColor(if (pending1 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 7 depends on oTotalMemory (0x1000) and oAvailMemory (0x200). Bit 4096 of the second
        // word marks it reached and gates both the available-memory read and the joined memory
        // text.
        if ((mDirtyFlags and 0x31220L) != 0L) {
          pending7 = if (checkPos < 7) 1 else 0
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending7 != 0) 9007199254740992L else 4503599627370496L)
          }
          if ((mDirtyFlags and 0x31220L) != 0L) {
            mDirtyFlags_1 = mDirtyFlags_1 or (if (pending7 != 0) 8192L else 4096L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            color7 = Color.parseColor(if (pending7 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 6 depends on oRunTime (0x80). 1125899906842624, which is 0x4000000000000, marks it
        // reached.
        if ((mDirtyFlags and 0x300a0L) != 0L) {
          pending6 = if (checkPos < 6) 1 else 0
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending6 != 0) 137438953472L else 68719476736L)
          }
          if ((mDirtyFlags and 0x300a0L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending6 != 0) 2251799813685248L else 1125899906842624L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            color6 = Color.parseColor(if (pending6 != 0) "#FFCF0000" else "#ff000000")
          }
        }
        // Row 12 depends on oScreenMetrics (0x400). Bit 256 of the second word marks it reached.
        if ((mDirtyFlags and 0x30420L) != 0L) {
          pending12 = if (checkPos < 12) 1 else 0
          if ((mDirtyFlags and 0x30020L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (pending12 != 0) 8388608L else 4194304L)
          }
          if ((mDirtyFlags and 0x30420L) != 0L) {
            mDirtyFlags_1 = mDirtyFlags_1 or (if (pending12 != 0) 512L else 256L)
          }
          if ((mDirtyFlags and 0x30020L) != 0L) {
            color12 = Color.parseColor(if (pending12 != 0) "#FFCF0000" else "#ff000000")
          }
        }
      }
    }
    // Each value below is read, and its observer registered under its local id, only when a
    // reached-row bit shows it will be displayed.
    var cpuInfo: String? = null
    if ((mDirtyFlags and 0x100000100000L) != 0L) {
      val data = mViewModel?.resolution
      updateLiveDataRegistration(0, data)
      cpuInfo = data?.value
    }
    var systemVersion: String? = null
    if ((mDirtyFlags and 0x40000000000L) != 0L) {
      val data = mViewModel?.osVersion
      updateLiveDataRegistration(2, data)
      systemVersion = data?.value
    }
    var phoneModel: String? = null
    if ((mDirtyFlags and 0x40000000L) != 0L) {
      val data = mViewModel?.model
      updateLiveDataRegistration(3, data)
      phoneModel = data?.value
    }
    var screenSize: String? = null
    if ((mDirtyFlags and 0x10000000000L) != 0L) {
      val data = mViewModel?.memory
      updateLiveDataRegistration(4, data)
      screenSize = data?.value
    }
    val availInternalMemoryFlags = mDirtyFlags and 0x100000000L
    var availInternalMemoryPrefix: String? = null
    if (availInternalMemoryFlags != 0L) {
      val data = mViewModel?.ipAddress
      updateLiveDataRegistration(6, data)
      // Appends "/" through StringConcat.concat, so the total can later be joined onto it as
      // available/total.
      availInternalMemoryPrefix = StringConcat.concat(data?.value, "/")
    }
    var runTime: String? = null
    if ((mDirtyFlags and 0x4000000000000L) != 0L) {
      val data = mViewModel?.cpu
      updateLiveDataRegistration(7, data)
      runTime = data?.value
    }
    var cpuMaxFreq: String? = null
    if ((mDirtyFlags_1 and 1L) != 0L) {
      val data = mViewModel?.kernelVersion
      updateLiveDataRegistration(8, data)
      cpuMaxFreq = data?.value
    }
    val availMemoryFlags = mDirtyFlags_1 and 0x1000L
    var availMemoryPrefix: String? = null
    if (availMemoryFlags != 0L) {
      val data = mViewModel?.macAddress
      updateLiveDataRegistration(9, data)
      availMemoryPrefix = StringConcat.concat(data?.value, "/")
    }
    var screenMetrics: String? = null
    if ((mDirtyFlags_1 and 0x100L) != 0L) {
      val data = mViewModel?.network
      updateLiveDataRegistration(10, data)
      screenMetrics = data?.value
    }
    var cpuCount: String? = null
    if ((mDirtyFlags_1 and 0x40L) != 0L) {
      val data = mViewModel?.batteryLevel
      updateLiveDataRegistration(11, data)
      val cpuCountValue = data?.value
      // oCpuCount holds an Int, so it is turned into text here; a null value stays null.
      cpuCount = cpuCountValue?.toString()
    }
    // oTotalMemory is needed by row 4 when 0x40000 is set and by row 7 when its reached bit is
    // set. The joined memory text is built only for row 7.
    var totalMemory: String?
    var memoryText: String?
    if ((mDirtyFlags and 0x40000L) == 0L && availMemoryFlags == 0L) {
      memoryText = null
      totalMemory = null
    } else {
      val data = mViewModel?.cores
      updateLiveDataRegistration(12, data)
      totalMemory = data?.value
      memoryText = if (availMemoryFlags != 0L) StringConcat.concat(availMemoryPrefix, totalMemory) else null
    }
    var totalInternalMemory: String? = null
    var internalMemoryText: String? = null
    // 0x104000000 combines row 8's bit 2^32 and row 5's bit 2^26. The joined internal text is
    // built only when row 8 needs it.
    if ((mDirtyFlags and 0x104000000L) != 0L) {
      val data = mViewModel?.imei
      updateLiveDataRegistration(13, data)
      totalInternalMemory = data?.value
      if (availInternalMemoryFlags != 0L) {
        internalMemoryText = StringConcat.concat(availInternalMemoryPrefix, totalInternalMemory)
      }
    }
    var screenDensity: String? = null
    if ((mDirtyFlags_1 and 0x10L) != 0L) {
      val data = mViewModel?.storage
      updateLiveDataRegistration(14, data)
      screenDensity = data?.value
    }
    // From here each row's final text is the placeholder while pending and the read value once
    // reached. It is null when the row's mask is clear, and then its setText below is skipped.
    // Example: checkPos 3 makes row 4 pending, so totalMemory becomes the placeholder.
    val textFlags4 = 0x31020L and mDirtyFlags
    if (textFlags4 != 0L) {
      if (pending4 != 0) {
        totalMemory = "\u5f85\u68c0\u6d4b"
      }
    } else {
      totalMemory = null
    }
    // cpuInfoText for row 9 must be taken before cpuInfo is overwritten for row 3. Otherwise row 9
    // could show row 3's placeholder. With checkPos 5, row 3 shows the value and row 9 the
    // placeholder.
    val textFlags3And9 = mDirtyFlags and 0x30021L
    val cpuInfoText: String?
    if (textFlags3And9 != 0L) {
      cpuInfoText = if (pending9 != 0) "\u5f85\u68c0\u6d4b" else cpuInfo
      if (pending3 != 0) {
        cpuInfo = "\u5f85\u68c0\u6d4b"
      }
    } else {
      cpuInfoText = null
      cpuInfo = null
    }
    val textFlags5 = mDirtyFlags and 0x32020L
    if (textFlags5 != 0L) {
      if (pending5 != 0) {
        totalInternalMemory = "\u5f85\u68c0\u6d4b"
      }
    } else {
      totalInternalMemory = null
    }
    val textFlags1 = mDirtyFlags and 0x30028L
    if (textFlags1 != 0L) {
      if (pending1 != 0) {
        phoneModel = "\u5f85\u68c0\u6d4b"
      }
    } else {
      phoneModel = null
    }
    val textFlags8 = mDirtyFlags and 0x32060L
    if (textFlags8 != 0L) {
      if (pending8 != 0) {
        internalMemoryText = "\u5f85\u68c0\u6d4b"
      }
    } else {
      internalMemoryText = null
    }
    val textFlags13 = mDirtyFlags and 0x30030L
    if (textFlags13 != 0L) {
      if (pending13 != 0) {
        screenSize = "\u5f85\u68c0\u6d4b"
      }
    } else {
      screenSize = null
    }
    val textFlags2 = mDirtyFlags and 0x30024L
    if (textFlags2 != 0L) {
      if (pending2 != 0) {
        systemVersion = "\u5f85\u68c0\u6d4b"
      }
    } else {
      systemVersion = null
    }
    val textFlags6 = mDirtyFlags and 0x300a0L
    if (textFlags6 != 0L) {
      if (pending6 != 0) {
        runTime = "\u5f85\u68c0\u6d4b"
      }
    } else {
      runTime = null
    }
    val textFlags11 = mDirtyFlags and 0x30120L
    // Same pending-or-value rule, written inline for row 11.
    val cpuMaxFreqText = if (textFlags11 != 0L) (if (pending11 != 0) "\u5f85\u68c0\u6d4b" else cpuMaxFreq) else null
    val textFlags14 = mDirtyFlags and 0x34020L
    if (textFlags14 != 0L) {
      if (pending14 != 0) {
        screenDensity = "\u5f85\u68c0\u6d4b"
      }
    } else {
      screenDensity = null
    }
    val textFlags10 = mDirtyFlags and 0x30820L
    val cpuCountText = if (textFlags10 != 0L) (if (pending10 != 0) "\u5f85\u68c0\u6d4b" else cpuCount) else null
    val textFlags12 = mDirtyFlags and 0x30420L
    val screenMetricsText = if (textFlags12 != 0L) (if (pending12 != 0) "\u5f85\u68c0\u6d4b" else screenMetrics) else null
    val textFlags7 = mDirtyFlags and 0x31220L
    // Row 7 shows the available/total text once reached.
    if (textFlags7 != 0L) {
      if (pending7 != 0) {
        memoryText = "\u5f85\u68c0\u6d4b"
      }
    } else {
      memoryText = null
    }
    // Animators are applied only on a full invalidate, so a plain value change never restarts
    // them. Loading the resource once per view gives each of the fifteen images its own animator
    // instance.
    if ((mDirtyFlags and 0x20000L) != 0L) {
      AnimationBindings.setAnimator(img1, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img10, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img11, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img12, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img13, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img14, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img2, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img3, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img4, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img5, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img6, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img7, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img8, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(img9, AnimatorInflater.loadAnimator(root.context, 2130837542))
      AnimationBindings.setAnimator(imgTop, AnimatorInflater.loadAnimator(root.context, 2130837542))
    }
    // Colors and row visibility change only when the position or the view model changed. Text
    // changes are applied separately below.
    if ((mDirtyFlags and 0x30020L) != 0L) {
      ViewVisibilityHelper.setVisible(img1, checking1)
      ViewVisibilityHelper.setVisible(img10, checking10)
      ViewVisibilityHelper.setVisible(img11, checking11)
      ViewVisibilityHelper.setVisible(img12, checking12)
      ViewVisibilityHelper.setVisible(img13, checking13)
      ViewVisibilityHelper.setVisible(img14, checking14)
      ViewVisibilityHelper.setVisible(img2, checking2)
      ViewVisibilityHelper.setVisible(img3, checking3)
      ViewVisibilityHelper.setVisible(img4, checking4)
      ViewVisibilityHelper.setVisible(img5, checking5)
      ViewVisibilityHelper.setVisible(img6, checking6)
      ViewVisibilityHelper.setVisible(img7, checking7)
      ViewVisibilityHelper.setVisible(img8, checking8)
      ViewVisibilityHelper.setVisible(img9, checking9)
      mboundView11.setTextColor(color3)
      ViewVisibilityHelper.setVisible(mboundView11, textVisible3)
      mboundView13.setTextColor(color4)
      ViewVisibilityHelper.setVisible(mboundView13, textVisible4)
      mboundView15.setTextColor(color5)
      ViewVisibilityHelper.setVisible(mboundView15, textVisible5)
      mboundView17.setTextColor(color6)
      ViewVisibilityHelper.setVisible(mboundView17, textVisible6)
      mboundView19.setTextColor(color7)
      ViewVisibilityHelper.setVisible(mboundView19, textVisible7)
      mboundView21.setTextColor(color8)
      ViewVisibilityHelper.setVisible(mboundView21, textVisible8)
      mboundView23.setTextColor(color9)
      ViewVisibilityHelper.setVisible(mboundView23, textVisible9)
      mboundView25.setTextColor(color10)
      ViewVisibilityHelper.setVisible(mboundView25, textVisible10)
      mboundView27.setTextColor(color11)
      ViewVisibilityHelper.setVisible(mboundView27, textVisible11)
      mboundView29.setTextColor(color12)
      ViewVisibilityHelper.setVisible(mboundView29, textVisible12)
      mboundView31.setTextColor(color13)
      ViewVisibilityHelper.setVisible(mboundView31, textVisible13)
      mboundView33.setTextColor(color14)
      ViewVisibilityHelper.setVisible(mboundView33, textVisible14)
      mboundView7.setTextColor(color1)
      ViewVisibilityHelper.setVisible(mboundView7, textVisible1)
      mboundView9.setTextColor(color2)
      ViewVisibilityHelper.setVisible(mboundView9, textVisible2)
    }
    // Applies the header background, title and frame visibility computed from oIsCheck.
    if ((0x30002L and mDirtyFlags) != 0L) {
      ViewBindingAdapter.setBackground(mboundView1, checkBackground)
      TextViewBindingAdapter.setText(mboundView3, titleText)
      ViewVisibilityHelper.setVisible(mboundView4, isChecking)
    }
    // Each setText uses the same mask that produced its value, so a null from an untouched row is
    // never written.
    if (textFlags3And9 != 0L) {
      TextViewBindingAdapter.setText(mboundView11, cpuInfo)
      TextViewBindingAdapter.setText(mboundView23, cpuInfoText)
    }
    if (textFlags4 != 0L) {
      TextViewBindingAdapter.setText(mboundView13, totalMemory)
    }
    if (textFlags5 != 0L) {
      TextViewBindingAdapter.setText(mboundView15, totalInternalMemory)
    }
    if (textFlags6 != 0L) {
      TextViewBindingAdapter.setText(mboundView17, runTime)
    }
    if (textFlags7 != 0L) {
      TextViewBindingAdapter.setText(mboundView19, memoryText)
    }
    // Uses the same mask as the listener's creation, so a null page clears the click.
    if ((mDirtyFlags and 0x28000L) != 0L) {
      BindingAdapters.setOnClick(mboundView2, impl)
    }
    if (textFlags8 != 0L) {
      TextViewBindingAdapter.setText(mboundView21, internalMemoryText)
    }
    if (textFlags10 != 0L) {
      TextViewBindingAdapter.setText(mboundView25, cpuCountText)
    }
    if (textFlags11 != 0L) {
      TextViewBindingAdapter.setText(mboundView27, cpuMaxFreqText)
    }
    if (textFlags12 != 0L) {
      TextViewBindingAdapter.setText(mboundView29, screenMetricsText)
    }
    if (textFlags13 != 0L) {
      TextViewBindingAdapter.setText(mboundView31, screenSize)
    }
    if (textFlags14 != 0L) {
      TextViewBindingAdapter.setText(mboundView33, screenDensity)
    }
    if (textFlags1 != 0L) {
      TextViewBindingAdapter.setText(mboundView7, phoneModel)
    }
    if (textFlags2 != 0L) {
      TextViewBindingAdapter.setText(mboundView9, systemVersion)
    }
  }

  /**
   * Each change callback sets its value's dirty bit when fieldId is 0 and returns true so a rebind
   * follows; any other fieldId is ignored. Here bit 0x40 affects only row 8.
   */
  private fun onChangeViewModelOAvailInternalMemory(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }

  /**
   * Bit 0x200 affects only row 7.
   */
  private fun onChangeViewModelOAvailMemory(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x200L
      }
      return true
    }
    return false
  }

  /**
   * Bit 0x20 appears in every row mask, so a position change re-derives every row's visibility,
   * color and text.
   */
  private fun onChangeViewModelOCheckPos(data: MutableLiveData<Int>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelOCpuCount(data: MutableLiveData<Int>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x800L
      }
      return true
    }
    return false
  }

  /**
   * Bit 1 affects rows 3 and 9, which both show this value.
   */
  private fun onChangeViewModelOCpuInfo(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelOCpuMaxFreq(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x100L
      }
      return true
    }
    return false
  }

  /**
   * Bit 2 affects only the header.
   */
  private fun onChangeViewModelOIsCheck(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelOPhoneModel(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 8L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelORunTime(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x80L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelOScreenDensity(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4000L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelOScreenMetrics(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x400L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelOScreenSize(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelOSystemVersion(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 4L
      }
      return true
    }
    return false
  }

  /**
   * Bit 0x2000 affects rows 5 and 8.
   */
  private fun onChangeViewModelOTotalInternalMemory(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2000L
      }
      return true
    }
    return false
  }

  /**
   * Bit 0x1000 affects rows 4 and 7.
   */
  private fun onChangeViewModelOTotalMemory(data: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1000L
      }
      return true
    }
    return false
  }

  /**
   * Reports pending work while any bit is set in either word.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L && mDirtyFlags_1 == 0L) {
        return false
      }
      return true
    }
  }

  /**
   * Leaves only 0x20000, which every mask in executeBindings includes. The next pass therefore
   * rewrites every view and reloads the animators, and the second word is cleared because it holds
   * only branch bits.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 131072L
      mDirtyFlags_1 = 0L
    }
    requestRebind()
  }

  @Suppress("UNCHECKED_CAST")
  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    // Local ids match the ids passed to updateLiveDataRegistration in executeBindings; unknown ids
    // report no change.
    when (localFieldId) {
      0 -> return onChangeViewModelOCpuInfo(obj as MutableLiveData<String>?, fieldId)
      1 -> return onChangeViewModelOIsCheck(obj as MutableLiveData<Boolean>?, fieldId)
      2 -> return onChangeViewModelOSystemVersion(obj as MutableLiveData<String>?, fieldId)
      3 -> return onChangeViewModelOPhoneModel(obj as MutableLiveData<String>?, fieldId)
      4 -> return onChangeViewModelOScreenSize(obj as MutableLiveData<String>?, fieldId)
      5 -> return onChangeViewModelOCheckPos(obj as MutableLiveData<Int>?, fieldId)
      6 -> return onChangeViewModelOAvailInternalMemory(obj as MutableLiveData<String>?, fieldId)
      7 -> return onChangeViewModelORunTime(obj as MutableLiveData<String>?, fieldId)
      8 -> return onChangeViewModelOCpuMaxFreq(obj as MutableLiveData<String>?, fieldId)
      9 -> return onChangeViewModelOAvailMemory(obj as MutableLiveData<String>?, fieldId)
      10 -> return onChangeViewModelOScreenMetrics(obj as MutableLiveData<String>?, fieldId)
      11 -> return onChangeViewModelOCpuCount(obj as MutableLiveData<Int>?, fieldId)
      12 -> return onChangeViewModelOTotalMemory(obj as MutableLiveData<String>?, fieldId)
      13 -> return onChangeViewModelOTotalInternalMemory(obj as MutableLiveData<String>?, fieldId)
      14 -> return onChangeViewModelOScreenDensity(obj as MutableLiveData<String>?, fieldId)
      else -> return false
    }
  }

  /**
   * The page bit 0x8000 appears only in the click mask 0x28000, so a new page rebinds just the
   * back listener.
   */
  override fun setPage(mPage: MyPhoneInfoFragment?) {
    this.mPage = mPage
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8000L
    }
    notifyPropertyChanged(18)
    super.requestRebind()
  }

  /**
   * Variable id 18 is the page and 25 the view model, the same ids passed to
   * notifyPropertyChanged. Any other id returns false to show that this layout has no such
   * variable.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (18 == variableId) {
      setPage(variable as MyPhoneInfoFragment?)
    } else {
      if (25 != variableId) {
        return false
      }
      setViewModel(variable as MyPhoneInfoViewModel?)
    }
    return true
  }

  /**
   * Bit 0x10000 is in every value mask, so swapping the view model rereads and re-registers all
   * fifteen LiveData values.
   */
  override fun setViewModel(mViewModel: MyPhoneInfoViewModel?) {
    this.mViewModel = mViewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10000L
    }
    notifyPropertyChanged(25)
    super.requestRebind()
  }

  /**
   * Forwards a click on the back view to the fragment's navigateBack.
   */
  class OnClickListenerImpl : View.OnClickListener {
    private var value: MyPhoneInfoFragment? = null

    override fun onClick(view: View) {
      value!!.navigateBack()
    }

    /**
     * Returning null for a null fragment means the view receives no listener rather than one with
     * no target.
     */
    fun setValue(value: MyPhoneInfoFragment?): OnClickListenerImpl? {
      this.value = value
      return if (value == null) null else this
    }
  }

  companion object {
    /**
     * Both null, which tells mapBindings there are no included layouts and no views reached only
     * by id.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: SparseIntArray? = null
  }
}
