/*
 * Robolectric tests of the mine tab, using StandInServer for the version check, the release
 * download and feedback. They cover the version text, revealing brand and model, copying the
 * contact address, the privacy page, feedback and both outcomes of the update check. A release is
 * published with an HTTP PUT to the server's download path before the tab is built. The @After
 * step withdraws it with DELETE, so a release published by one test is gone before the next.
 * mineTab() seeds the main screen, switches to tab index 2 and waits for its text before any test
 * reads or clicks it.
 */
package com.norbetro.yingjia

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import com.norbetro.yingjia.module.main.MainActivity
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.base.util.FragmentContainActivity
import config.UrlConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTestSupport() {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // ensureStarted returns one server per process. Its feedback, releases and flags therefore
        // carry over between tests and between test classes.
        server = StandInServer.ensureStarted()
    }

    @After
    fun withdrawTheRelease() {
        // Runs after every test, whether or not it published. The server answers 200 to a DELETE
        // even when no release sits at that path.
        request("DELETE", RELEASE)
    }

    /**
     * Sends one request from the test itself straight to the server and returns the response body.
     * A status of 400 or more makes inputStream throw, which fails the test.
     */
    private fun request(method: String, url: String, body: ByteArray? = null): ByteArray {
        val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body) }
        }
        return connection.inputStream.use { it.readBytes() }
    }

    private fun mineTab(): MainActivity {
        val main = seed()
        main.mViewBinding.tabhost.currentTab = 2
        // Waits until no text collected from the screen is the empty string, then idles a further
        // 500 ms.
        waitFor { !texts(main.window.decorView).contains("") }
        idle(500)
        return main
    }

    @Test
    fun mineShowsTheVersionAndRevealsBrandAndModel() {
        val main = mineTab()
        assertTrue(waitFor { texts(main.window.decorView).contains("1.0.0") })
        click(main.window.decorView, "查看本机品牌型号")
        assertTrue(texts(main.window.decorView).contains("【 ${Build.BRAND} ${Build.MODEL} 】"))
    }

    @Test
    fun contactCopiesTheAddress() {
        val main = mineTab()
        click(main.window.decorView, "联系我们")
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyOpensThePolicyPage() {
        val main = mineTab()
        click(main.window.decorView, "隐私政策")
        // Robolectric only records the started intent. Building FragmentContainActivity from that
        // intent is what creates the page checked here.
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(android.R.id.content) is WebPageFragment)
        val web = findWebView(page.window.decorView)!!
        // lastLoadedUrl is the argument of the last loadUrl call on the shadow WebView, not a page
        // that actually loaded.
        assertEquals(UrlConfig.privacyUrl, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aNewerVersionIsOfferedAndTheUpdateStarts() {
        val apk = "apk of 1.1.0".toByteArray()
        // Publishes version code 2 with these bytes before the tab is built. The server's version
        // answer always names the highest code published.
        request("PUT", "$RELEASE?versionCode=2&versionName=1.1.0&notes=fixes", apk)
        val main = mineTab()
        // The update hint must appear before any click on 检查更新.
        assertTrue(waitFor { texts(main.window.decorView).contains("应用有更新") })
        click(main.window.decorView, "检查更新")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("发现新版本 1.1.0", shadowOf(dialog).title)
        // The positive button must start a plain ACTION_VIEW on the release URL. Fetching that URL
        // again returns exactly the bytes published above, which shows the URL reaches the
        // server's download path.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(RELEASE, started.dataString)
        assertTrue(apk.contentEquals(request("GET", started.dataString!!)))
    }

    @Test
    fun theSameVersionIsTheLatest() {
        val main = mineTab()
        // With nothing published, the version endpoint answers 404 with "no release", and the
        // check must then toast that the app is current.
        assertTrue(waitFor { texts(main.window.decorView).contains("1.0.0") })
        click(main.window.decorView, "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackReachesTheServer() {
        val main = mineTab()
        click(main.window.decorView, "意见反馈")
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(android.R.id.content) is FeedbackFragment)
        findEditText(page.window.decorView)!!.setText("测速很好用")
        click(page.window.decorView, "提交")
        // waitFor polls until the page is finishing. Only then is the text looked for among the
        // server's feedback, which holds the content field of each POST.
        assertTrue(waitFor { page.isFinishing })
        assertTrue(server.feedback.contains("测速很好用"))
    }

    private companion object {
        const val RELEASE = "https://api.app.example/download/app-1.1.0.apk"
    }

    private fun findWebView(view: android.view.View): WebView? = find(view) { it is WebView } as WebView?
    private fun findEditText(view: android.view.View): android.widget.EditText? = find(view) { it is android.widget.EditText } as android.widget.EditText?
    private fun find(view: android.view.View, test: (android.view.View) -> Boolean): android.view.View? {
        // Depth-first search in child order that tests the root first and returns the first match.
        // It returns null when no view in the tree passes.
        if (test(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
