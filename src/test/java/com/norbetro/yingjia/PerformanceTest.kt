/*
 * Robolectric tests of the benchmark page and the per-item test page. After seed(), a click on the
 * check button followed by 60 s of idling completes a run. The tests then read its five scores
 * through result(16) to result(20), the average through result(21), and the done mark through
 * result(15).
 */
package com.norbetro.yingjia

import android.os.Build
import com.norbetro.yingjia.module.ui.fragment.PerformanceCheckFragment
import com.norbetro.yingjia.module.ui.fragment.TestPageFragment
import com.welsalia.base.util.FragmentContainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PerformanceTest : AppTestSupport() {

    @Test
    fun benchmarkStoresFiveScoresTheirAverageAndItsEnd() {
        seed()
        val host = open(PerformanceCheckFragment::class.java)
        val page = page<PerformanceCheckFragment>(host)
        page.binding.check.performClick()
        // 60 000 ms of idle time lets the timed run finish before anything is read.
        idle(60_000)
        val scores = (16..20).map { result(it) }
        assertTrue(scores.all { it in 75..94 })
        // The stored average is the integer mean of the five scores. For example, 80, 85, 90, 75
        // and 94 sum to 424, which gives 84.
        assertEquals(scores.sum() / 5, result(21))
        assertEquals(1, result(15))
        assertEquals("${result(21)}分", page.binding.testing.text.toString())
        assertEquals(scores.map { "$it" }, listOf(page.binding.text1, page.binding.text2, page.binding.text3, page.binding.text4, page.binding.text5).map { it.text.toString() })
    }

    @Test
    fun anItemOpensItsTestPageOnceTheBenchmarkRan() {
        seed()
        val host = open(PerformanceCheckFragment::class.java)
        val page = page<PerformanceCheckFragment>(host)
        // Before any run, opening item 3 only toasts. After the run the same call must start
        // TestPageFragment with type 3 and leave result(22) at 1.
        page.startPerformanceCheck(3)
        assertEquals("检测尚未完成，请耐心等待", ShadowToast.getTextOfLatestToast())
        page.binding.check.performClick()
        idle(60_000)
        page.startPerformanceCheck(3)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(TestPageFragment::class.java.name, next.getStringExtra(FragmentContainActivity.EXTRA_FRAGMENT))
        assertEquals(3, next.getIntExtra("type", 0))
        assertEquals(1, result(22))
    }

    @Test
    fun testPageShowsTheDeviceAndTheStoredScores() {
        seed()
        val host = open(TestPageFragment::class.java, "type" to 1)
        val shown = texts(host.window.decorView)
        assertTrue(shown.contains(Build.MODEL))
        // With nothing run after seed(), the stored score shows as 0分.
        assertTrue(shown.contains("0分"))
    }
}
