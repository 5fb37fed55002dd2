/*
 * Robolectric tests of app start through SplashActivity. With the agreement flag stored, the
 * splash must open MainActivity whether the config API on StandInServer answers or fails, and it
 * fills AdEventBus.appOss only when the API answers. Without the flag, a dialog decides: the
 * positive button continues and sets CommonLogger's ad plugin, and the negative button finishes
 * the splash with the plugin left unset. startSplash() builds the splash and waits for the
 * activity it starts, returning the controller so a test can destroy it.
 */
package com.norbetro.yingjia

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import com.norbetro.yingjia.module.main.MainActivity
import com.norbetro.yingjia.module.mine.MineFragment
import com.norbetro.yingjia.module.ui.fragment.HardWareFragment
import com.norbetro.yingjia.module.ui.fragment.HomeFragment
import com.norbetro.yingjia.module.splash.SplashActivity
import com.welsalia.common.CommonLogger
import event.AdEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestSupport() {

    private fun agree() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the flag is in place before the splash is built.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("sp_is_agreement", true).commit()
    }

    private fun startSplash(): Pair<ActivityController<SplashActivity>, Intent?> {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // next inside the wait instead of being read again afterwards.
        waitFor { shadowOf(controller.get()).nextStartedActivity?.also { next = it } != null }
        return controller to next
    }

    @Test
    fun startFetchesTheStorageConfigAndOpensMainWithThreeTabs() {
        // The server is shared across tests, so configDown is set here explicitly rather than
        // trusted from whatever set it last.
        StandInServer.ensureStarted().configDown = false
        agree()
        val (controller, next) = startSplash()
        val splash = controller.get()
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        // Once the splash is destroyed its progress timer ticks no more.
        controller.destroy()
        // The first sleep and idle let any tick already under way land. If the counter still moved
        // after destroy, the second read would differ.
        Thread.sleep(100)
        idle()
        val ticks = splash.counter
        Thread.sleep(100)
        idle()
        assertEquals(ticks, splash.counter)
        // The server prefixes every issued secret id with AKID, which ties the stored credentials
        // to its config answer.
        assertTrue(AdEventBus.appOss.value!!.tmpSecretId.startsWith("AKID"))

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Switches the tab host to index 0, 1 and 2 in turn and records the class of the fragment
        // in the tab container after 500 ms each.
        val shown = (0..2).map {
            main.mViewBinding.tabhost.currentTab = it
            idle(500)
            main.supportFragmentManager.findFragmentById(R.id.main_tab_fl)!!.javaClass
        }
        assertEquals(listOf(HomeFragment::class.java, HardWareFragment::class.java, MineFragment::class.java), shown)
        assertTrue(texts(main.mViewBinding.tabhost).containsAll(listOf("首页", "硬件检测", "我的")))
    }

    @Test
    fun startOpensMainWhenTheConfigServerFails() {
        StandInServer.ensureStarted().configDown = true
        // finally brings the config API back even when an assertion fails, since the server
        // outlives this test.
        try {
            agree()
            val (_, next) = startSplash()
            assertEquals(MainActivity::class.java.name, next!!.component!!.className)
            assertNull(AdEventBus.appOss.value)
        } finally {
            StandInServer.ensureStarted().configDown = false
        }
    }

    @Test
    fun adSdkStartsOnlyAfterThePrivacyAgreement() {
        // CommonLogger's field is static, so it is cleared first in case an earlier test set it.
        CommonLogger.storeAdvertisingPlugin = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(500)
        assertNull(CommonLogger.storeAdvertisingPlugin)
        // Without the stored flag the splash shows the agreement dialog. The positive button must
        // both let start continue and set the plugin.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { shadowOf(splash).nextStartedActivity != null })
        assertNotNull(CommonLogger.storeAdvertisingPlugin)
    }

    @Test
    fun disagreeingClosesTheApp() {
        CommonLogger.storeAdvertisingPlugin = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The negative button must finish the splash and leave the plugin unset.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(splash.isFinishing)
        assertNull(CommonLogger.storeAdvertisingPlugin)
    }
}
