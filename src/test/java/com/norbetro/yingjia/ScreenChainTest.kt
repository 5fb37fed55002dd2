/*
 * Robolectric tests that walk the screen checks in order, each step finding its page by visible
 * text and taking the page the previous one started through next(). The tests then check result(1)
 * to result(6) and the function-test page that follows a pass. After a failed rank they check the
 * status icons on the hardware tab. A further test covers the delayed start that flag 999 gives
 * the hub.
 */
package com.norbetro.yingjia

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import com.norbetro.yingjia.module.ui.fragment.BadPointFragment
import com.norbetro.yingjia.module.ui.fragment.GrayDetailFragment
import com.norbetro.yingjia.module.ui.fragment.HardWareFragment
import com.norbetro.yingjia.module.ui.fragment.MultiPointDetailFragment
import com.norbetro.yingjia.module.ui.fragment.RankFragment
import com.norbetro.yingjia.module.ui.fragment.ScreenCheckFragment
import com.norbetro.yingjia.module.ui.fragment.TestAllFragment
import com.welsalia.base.util.FragmentContainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenChainTest : AppTestSupport() {

    /** Walks gray → rank → bad point → touch area → multi-point from the hub; [rank] is the rank verdict. */
    private fun walkChain(rank: String): FragmentContainActivity {
        val hub = open(ScreenCheckFragment::class.java, "flag" to 0)
        click(hub.window.decorView, "灰度检测")
        val gray = next(hub)
        click(gray.window.decorView, "开始检测")
        // The verdict is clicked only after show2 is clicked and 600 ms are idled.
        page<GrayDetailFragment>(gray).binding.show2.performClick()
        idle(600)
        click(gray.window.decorView, "正常")
        // Giving the verdict must finish the gray page. The rank page is then taken from its
        // started intent.
        assertTrue(gray.isFinishing)
        val rankHost = next(gray)
        page<RankFragment>(rankHost).binding.show1.performClick()
        idle(600)
        click(rankHost.window.decorView, rank)
        val badPoint = next(rankHost)
        // Six taps, with 600 ms idled after each, come before this page's verdict is clicked.
        repeat(6) {
            page<BadPointFragment>(badPoint).binding.root.performClick()
            idle(600)
        }
        click(badPoint.window.decorView, "正常")
        val touchArea = next(badPoint)
        click(touchArea.window.decorView, "开始检测")
        // The touch area page takes its verdict right after start, with no touch input sent.
        click(touchArea.window.decorView, "正常")
        val multiPoint = next(touchArea)
        click(multiPoint.window.decorView, "开始检测")
        val detail = next(multiPoint)
        twoFingers(page<MultiPointDetailFragment>(detail).binding.myView)
        return detail
    }

    /**
     * Sends one full two-finger gesture 10 ms apart. The first finger goes down at (100, 300), the
     * second at (300, 300) as pointer index 1, then the second lifts and the first lifts. 600 ms
     * of idle follow.
     */
    private fun twoFingers(view: android.view.View) {
        val t = SystemClock.uptimeMillis()
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(2) { MotionEvent.PointerCoords().apply { x = 100f + 200f * it; y = 300f } }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        // Pointer index 1 is shifted into the action's index bits, so the event names the second
        // finger.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100f, 300f, 0))
        idle(600)
    }

    @Test
    fun passingEveryScreenTestSetsRowsOneToSixAndOpensTheFunctionTests() {
        seed()
        val detail = walkChain(rank = "正常")
        // After a clean walk, results 1 to 4 read 1, result 5 reads 2, and result(6) reads 1.
        assertEquals(listOf(1, 1, 1, 1, 2), (1..5).map { result(it) })
        assertEquals(1, result(6))
        val testAll = next(detail)
        // The function tests open at index 0, and the detail page finishes as it hands over.
        assertEquals(0, page<TestAllFragment>(testAll).viewModel.index.value)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aFailedRankFailsTheScreenAndTheHardwareTabShowsIt() {
        val main = seed()
        walkChain(rank = "异常")
        // A failed rank alone sets result(2) to -1 and carries -1 into result(6), though every
        // other verdict was 正常.
        assertEquals(-1, result(2))
        assertEquals(-1, result(6))
        main.mViewBinding.tabhost.currentTab = 1
        idle(500)
        val hardware = main.supportFragmentManager.findFragmentById(R.id.main_tab_fl) as HardWareFragment
        // onResume is called by hand after the tab switch, so the fragment's resume work runs
        // again after the walk.
        hardware.onResume()
        idle(500)
        val icons = icons(hardware.binding.root)
        // Nine status icons are expected, screen first. That one shows fail and the other eight
        // stay untested.
        assertEquals(9, icons.size)
        assertEquals(R.drawable.status_fail, icons[0])
        assertTrue(icons.drop(1).all { it == R.drawable.status_untested })
    }

    @Test
    fun flag999StartsTheGrayTestASecondLater() {
        seed()
        val hub = open(ScreenCheckFragment::class.java, "flag" to 999)
        // 1100 ms covers the one-second delay with 100 ms to spare.
        idle(1100)
        assertEquals(GrayDetailFragment::class.java.name, shadowOf(hub).nextStartedActivity.getStringExtra(FragmentContainActivity.EXTRA_FRAGMENT))
    }

    /** The resource ids the result icons of the hardware tab show, screen test first. */
    private fun icons(root: android.view.View): List<Int> {
        val found = ArrayList<Int>()
        fun walk(view: android.view.View) {
            if (view is ImageView && view.drawable != null) {
                // createdFromResId is the resource id the shadow recorded when the drawable was
                // loaded. Drawables with other ids are skipped, and the walk keeps layout order.
                val id = shadowOf(view.drawable).createdFromResId
                if (id in listOf(R.drawable.status_pass, R.drawable.status_fail, R.drawable.status_untested)) found.add(id)
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }
}
