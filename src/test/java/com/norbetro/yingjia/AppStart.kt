package com.norbetro.yingjia

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.norbetro.yingjia.module.main.MainActivity
import com.norbetro.yingjia.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandInServer
import java.io.File

/**
 * The README's start command, not a test: starts the stand-in server, launches the app from its
 * splash, agrees to the privacy policy, and on the main screen prints the texts of each tab and
 * saves a screenshot of it as target/start/tab-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTestSupport() {

    @Test
    fun start() {
        StandInServer.ensureStarted()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var next: android.content.Intent? = null
        check(waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }) { "the splash did not move on" }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val names = listOf("首页", "硬件检测", "我的")
        File("target/start").mkdirs()
        for (tab in names.indices) {
            main.mViewBinding.tabhost.currentTab = tab
            idle(2000)
            val content = main.findViewById<View>(R.id.main_tab_fl)!!
            println("== ${names[tab]}: " + texts(content).filter { it.isNotBlank() }.joinToString(" | "))
            // Robolectric lays the tab indicators over the tab host itself, so only the page is drawn.
            screenshot(content, File("target/start/tab-$tab.png"))
        }
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.path}")
    }
}
