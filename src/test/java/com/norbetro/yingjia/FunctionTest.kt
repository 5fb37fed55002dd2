/*
 * Runs the single-test pages of TestAllFragment, chosen by the page extra, and checks each effect
 * through Robolectric shadows: torch mode, vibration length, the player's media item, the started
 * settings intent, and verdicts stored in result rows. Every test goes through testPage, which
 * seeds the rows before opening the page. It then taps either the page's clickable icon or a
 * verdict label.
 */
package com.norbetro.yingjia

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Vibrator
import com.norbetro.yingjia.module.main.MainActivity
import com.norbetro.yingjia.module.ui.fragment.TestAllFragment
import com.norbetro.yingjia.util.PlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FunctionTest : AppTestSupport() {

    /**
     * seed() runs first so the result rows exist before the page writes its verdict into them.
     */
    private fun testPage(index: Int): Pair<com.welsalia.base.util.FragmentContainActivity, TestAllFragment> {
        seed()
        val host = open(TestAllFragment::class.java, "page" to index)
        return host to page(host)
    }

    @Test
    fun flashlightTapsTurnTheTorchOnAndOff() {
        val app = RuntimeEnvironment.getApplication()
        // The flash feature and camera "0" are registered before the page opens, so the page finds
        // a camera with a flash.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val (_, page) = testPage(0)
        val icon = icon(page.binding.root as android.view.ViewGroup)
        // The first tap must turn the torch on and the second turn it off; idle(600) runs the
        // posted work between taps.
        icon.performClick()
        idle(600)
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        icon.performClick()
        idle(600)
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun vibrationTapVibratesFor300Ms() {
        val (_, page) = testPage(4)
        icon(page.binding.root as android.view.ViewGroup).performClick()
        val vibrator = shadowOf(PlayerManager.application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // The shadow vibrator records the duration of the last vibration, which must be 300 ms.
        assertEquals(300L, vibrator.milliseconds)
    }

    @Test
    fun speakerTapPlaysTheTestSound() {
        val (_, page) = testPage(1)
        icon(page.binding.root as android.view.ViewGroup).performClick()
        idle(600)
        val player = PlayerManager.player
        // The tap must load the asset di.mp3 into the shared PlayerManager player and set it to
        // play when ready.
        assertEquals("file:///android_asset/di.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun wifiTapOpensTheWifiSettings() {
        val (host, page) = testPage(5)
        icon(page.binding.root as android.view.ViewGroup).performClick()
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(host).nextStartedActivity.action)
    }

    @Test
    fun passStoresTheVerdictAndMovesToTheNextTest() {
        val (host, page) = testPage(2)
        click(host.window.decorView, "正常")
        // Page index 2 stores its verdict in row 9 and moves on to index 3, whose verdict goes to
        // row 10. A pass stores 1 and a failure stores -1.
        assertEquals(1, result(9))
        assertEquals(3, page.viewModel.index.value)
        assertTrue(texts(host.window.decorView).contains("距离传感器测试"))
        click(host.window.decorView, "异常")
        assertEquals(-1, result(10))
    }

    @Test
    fun passOnTheLastTestOpensMain() {
        // Index 7 is the last page: a pass writes 1 to row 14, starts MainActivity and finishes
        // the host.
        val (host, _) = testPage(7)
        click(host.window.decorView, "正常")
        assertEquals(1, result(14))
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(host.isFinishing)
    }

    /** The test's icon: the image the user taps to run the test. */
    private fun icon(root: android.view.ViewGroup): android.widget.ImageView {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is android.widget.ImageView && child.hasOnClickListeners()) return child
            // runCatching turns a subtree with no clickable image into a failure, so the search
            // moves on to the next child. The return inside it leaves icon at the first match, and
            // NoSuchElementException is thrown only when no child matches.
            if (child is android.view.ViewGroup) runCatching { return icon(child) }
        }
        throw NoSuchElementException()
    }
}
