/*
 * Drives the phone-check pages in Robolectric. Each test opens a page in the fragment host, finds
 * views by their shown texts, and follows the intents that a click starts. One test checks that
 * the home view model, built after the result page, holds the same number and score, and that the
 * AdEventBus flags are set. AppTestSupport resets those flags before every test.
 */
package com.norbetro.yingjia

import android.os.Build
import com.norbetro.yingjia.module.main.MainActivity
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneFragment
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneResultFragment
import com.norbetro.yingjia.module.ui.fragment.GrayDetailFragment
import com.norbetro.yingjia.module.ui.fragment.GrayFragment
import com.norbetro.yingjia.module.ui.fragment.HomeFragment
import com.norbetro.yingjia.module.ui.fragment.MyPhoneInfoFragment
import com.welsalia.base.util.FragmentContainActivity
import event.AdEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckPhoneTest : AppTestSupport() {

    @Test
    fun checkPhoneShowsItsStepAndOpensTheResult() {
        val host = open(CheckPhoneFragment::class.java)
        assertTrue(texts(host.window.decorView).contains("检测步骤 1"))
        click(host.window.decorView, "查看结果")
        // peekNextStartedActivity leaves the intent in the queue, so next(host) below can still
        // take it.
        val next = shadowOf(host).peekNextStartedActivity()
        assertEquals(CheckPhoneResultFragment::class.java.name, next.getStringExtra(FragmentContainActivity.EXTRA_FRAGMENT))

        val result = next(host)
        click(result.window.decorView, "配置详情")
        val info = next(result)
        // The info page opened from the result must reach a progress of ROWS + 1, with no row
        // still showing the pending label.
        assertEquals(MyPhoneInfoFragment.ROWS + 1, page<MyPhoneInfoFragment>(info).viewModel.progress.value)
        assertFalse(texts(info.window.decorView).contains("待检测"))
    }

    @Test
    fun resultShowsTheScoreAndHandsItToHome() {
        val host = open(CheckPhoneResultFragment::class.java, "is_performance" to true)
        val result = page<CheckPhoneResultFragment>(host).viewModel
        val shown = texts(host.window.decorView)
        assertTrue(shown.contains("${result.randomNumber.value}分"))
        assertTrue(shown.contains("您的手机性能超过全国${result.score.value}%的设备"))
        assertTrue(shown.contains(Build.MODEL))

        // A MainActivity built after the result page must show the same number and score in home's
        // view model, with the SIM flag true and the ad pause flag false.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        val home = main.supportFragmentManager.findFragmentById(R.id.main_tab_fl) as HomeFragment
        assertEquals(result.randomNumber.value, home.viewModel.signalValue.value)
        assertEquals(result.score.value, home.viewModel.signalTier.value)
        assertEquals(true, home.viewModel.isSimReady.value)
        assertEquals(false, AdEventBus.adPauseFlag.value)
    }

    @Test
    fun phoneInfoRevealsEveryRowOfTheCheck() {
        val host = open(MyPhoneInfoFragment::class.java, "is_check" to true)
        val page = page<MyPhoneInfoFragment>(host)
        assertTrue(texts(host.window.decorView).contains("验机中"))
        // Advances 30 s of virtual time so that the timed reveal can finish before the progress
        // and texts are read.
        idle(30_000)
        assertEquals(MyPhoneInfoFragment.ROWS + 1, page.viewModel.progress.value)
        val shown = texts(host.window.decorView)
        assertTrue(shown.containsAll(listOf("配置详情", Build.MODEL, "Android" + Build.VERSION.RELEASE)))
        assertFalse(shown.contains("待检测"))
    }

    @Test
    fun grayIntroOpensTheGrayTest() {
        val host = open(GrayFragment::class.java)
        click(host.window.decorView, "开始检测")
        // nextStartedActivity takes the intent from the queue; its fragment extra names the page
        // the host would open.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(GrayDetailFragment::class.java.name, next.getStringExtra(FragmentContainActivity.EXTRA_FRAGMENT))
    }
}
