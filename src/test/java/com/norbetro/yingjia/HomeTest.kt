/*
 * Robolectric tests of the home tab of MainActivity. They cover the device and battery text, the
 * dialog that offers the benchmark, and the evaluation-detail entry, which only toasts until row
 * 15 of ResultDataBean holds result 1. They also cover the prompt for phone-state permission,
 * which hides once the permission is held and fills in the operator and signal bars. Each test
 * builds its own MainActivity through home(). Rows are changed with LitePal between builds or
 * before a click, so the order of save, build and idle in each test matters.
 */
package com.norbetro.yingjia

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.CellSignalStrengthGsm
import android.telephony.TelephonyManager
import android.view.View
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.module.main.MainActivity
import com.norbetro.yingjia.module.ui.fragment.HomeFragment
import com.norbetro.yingjia.module.ui.fragment.PerformanceCheckFragment
import com.norbetro.yingjia.module.ui.fragment.TestPageFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CellSignalStrengthGsmBuilder
import org.robolectric.shadows.SignalStrengthBuilder
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTestSupport() {

    /**
     * Builds and resumes a new MainActivity on every call, then idles 500 ms. The non-null cast
     * fails the test unless the tab container R.id.main_tab_fl holds a HomeFragment at that point.
     */
    private fun home(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        return main to main.supportFragmentManager.findFragmentById(R.id.main_tab_fl) as HomeFragment
    }

    /**
     * Looks the dialog up by tag in the fragment's child manager. The nullable cast turns "not
     * attached" into null instead of throwing, so tests can assert on its absence.
     */
    private fun testingDialog(home: HomeFragment) =
        home.childFragmentManager.findFragmentByTag("CommonBindDialog") as CommonBindDialog?

    @Test
    fun homeShowsTheDeviceAndTheBattery() {
        val (main, _) = home()
        val shown = texts(main.window.decorView)
        // Brand and model are read from Build at run time, so the expected text follows whatever
        // this run reports rather than a fixed device.
        assertTrue(shown.contains("【${Build.BRAND}】  【本机型号:${Build.MODEL}】"))
        assertTrue(shown.contains("$BATTERY_LEVEL%"))
        assertTrue(shown.contains("27.5℃"))
    }

    @Test
    fun testingDialogShowsBeforeTheBenchmarkAndConfirmOpensIt() {
        val (main, homeFragment) = home()
        // The !! makes a missing dialog fail right here, before any click.
        val dialog = testingDialog(homeFragment)!!
        dialog.requireDialog().findViewById<View>(R.id.button_confirm)!!.performClick()
        idle(500)
        // Confirm must both dismiss the dialog and start the benchmark page. Robolectric's
        // nextStartedActivity removes the intent it returns, so it is read only once.
        assertNull(testingDialog(homeFragment))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, next.component!!.className)
        assertEquals(PerformanceCheckFragment::class.java.name, next.getStringExtra(FragmentContainActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun noTestingDialogOnceTheBenchmarkRan() {
        // Row 15 must exist when it is read, or apply runs on a null result and the assignment
        // throws. The first build comes before that read, and the second build is the one whose
        // dialog is checked.
        home()
        LitePal.where("id = 15").findFirst(ResultDataBean::class.java).apply { result = 1 }.save()
        val (_, homeFragment) = home()
        assertNull(testingDialog(homeFragment))
    }

    @Test
    fun evaluationDetailNeedsTheBenchmarkFirst() {
        val (main, _) = home()
        // With no run recorded, the click may only toast. nextStartedActivity gives null when
        // nothing was started.
        click(main.window.decorView, "评测详情")
        assertEquals("请先进行手机评测~", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        // The same screen stays open. After the row is marked and 600 ms are idled, the second
        // click must get through and pass type 1.
        LitePal.where("id = 15").findFirst(ResultDataBean::class.java).apply { result = 1 }.save()
        idle(600)
        click(main.window.decorView, "评测详情")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(TestPageFragment::class.java.name, next.getStringExtra(FragmentContainActivity.EXTRA_FRAGMENT))
        assertEquals(1, next.getIntExtra("type", 0))
    }

    @Test
    fun grantedPhoneStateFillsInTheOperator() {
        val app = RuntimeEnvironment.getApplication()
        val (main, homeFragment) = home()
        assertEquals(View.VISIBLE, homeFragment.binding.getPermission.visibility)
        // The permission is granted on the shadow application before the click, so whatever the
        // click checks already finds it held and the prompt hides.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setSimOperatorName("测试运营商")
        // A GSM reading of 19 (of 31) is bar 3; an unknown reading (99) keeps the last bar.
        telephony.setSignalStrength(gsm(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-75).build()))
        click(main.window.decorView, "授权获取网络信息")
        assertEquals(View.GONE, homeFragment.binding.getPermission.visibility)
        assertTrue(texts(main.window.decorView).contains("测试运营商"))
        assertEquals(3, homeFragment.viewModel.signalStrength.value)
        // A GSM reading built with no arguments is the unknown case. refreshNetworkInfo is called
        // directly, and the value must stay at the 3 from before.
        telephony.setSignalStrength(gsm(CellSignalStrengthGsm()))
        homeFragment.viewModel.refreshNetworkInfo()
        assertEquals(3, homeFragment.viewModel.signalStrength.value)
    }

    /**
     * Wraps a single GSM reading in the SignalStrength form that the TelephonyManager shadow hands
     * to the app.
     */
    private fun gsm(reading: CellSignalStrengthGsm) =
        SignalStrengthBuilder.newBuilder().setCellSignalStrengths(listOf(reading)).build()

    @Test
    fun deniedPhoneStateKeepsThePrompt() {
        val (main, homeFragment) = home()
        click(main.window.decorView, "授权获取网络信息")
        assertEquals(View.VISIBLE, homeFragment.binding.getPermission.visibility)
        // Without the grant the prompt stays up, and the screen still shows 中国移动 although no
        // operator name was set.
        assertTrue(texts(main.window.decorView).contains("中国移动"))
    }
}
