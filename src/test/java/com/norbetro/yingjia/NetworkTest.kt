/*
 * Robolectric tests of the network speed test page against StandInServer's bucket, which only
 * accepts requests signed with credentials it has issued. Before each test the agreement flag is
 * stored, external storage is marked mounted, and SplashActivity runs until AdEventBus.appOss
 * holds credentials. One test checks a full run: two-decimal download and upload figures, a
 * latency in ms, and the uploaded object on the server. The other makes the bucket refuse every
 * credential, then unmounts storage, and checks that each run still ends and stores nothing.
 */
package com.norbetro.yingjia

import android.content.Context
import android.os.Environment
import com.norbetro.yingjia.module.splash.SplashActivity
import com.norbetro.yingjia.module.ui.fragment.NetWorkCheckFragment
import event.AdEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class NetworkTest : AppTestSupport() {
    private lateinit var server: StandInServer

    /** The splash fetches the storage credentials from the config API, as at every start. */
    @Before
    fun fetchConfig() {
        server = StandInServer.ensureStarted()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val app = RuntimeEnvironment.getApplication()
        // Without this flag the splash stops at its agreement dialog, as StartTest shows, and no
        // credentials would arrive.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(waitFor { AdEventBus.appOss.value != null })
    }

    @After
    fun acceptCredentials() {
        // The flag lives on the shared server, so it is reset after every test, including one that
        // fails midway.
        server.refuseCredentials = false
    }

    @Test
    fun speedTestShowsDownloadUploadAndLatency() {
        val host = open(NetWorkCheckFragment::class.java)
        val page = page<NetWorkCheckFragment>(host)
        click(host.window.decorView, "开始测速")
        // Upload text leaving -- and the message ending in ms together are taken as the end of a
        // run.
        assertTrue(waitFor { page.viewModel.uploadText.value != "--" && page.viewModel.message.value!!.endsWith("ms") })
        val shown = texts(host.window.decorView)
        // Exactly two decimals are required, for example 12.34.
        assertTrue(page.viewModel.downloadText.value!!.matches(Regex("\\d+\\.\\d\\d")))
        assertTrue(page.viewModel.uploadText.value!!.matches(Regex("\\d+\\.\\d\\d")))
        assertTrue(shown.containsAll(listOf(page.viewModel.downloadText.value, page.viewModel.uploadText.value, page.viewModel.message.value)))
        assertTrue(shown.contains("开始测速"))
        // The presence of this key on the server proves the upload reached the bucket.
        assertTrue(server.objects.containsKey(UPLOADED))
    }

    @Test
    fun runsThatCannotTransferStillEnd() {
        server.refuseCredentials = true
        // Removed first, so an object left by an earlier test cannot satisfy the check below.
        server.objects.remove(UPLOADED)
        val host = open(NetWorkCheckFragment::class.java)
        val page = page<NetWorkCheckFragment>(host)
        click(host.window.decorView, "开始测速")
        assertTrue(texts(host.window.decorView).contains("测速中···"))
        // Refused credentials fail both transfers: the run ends with nothing downloaded or stored.
        assertTrue(waitFor { page.viewModel.isUploading.value == false })
        assertEquals("0.00", page.viewModel.downloadText.value)
        assertFalse(server.objects.containsKey(UPLOADED))
        // Without external storage there is no test file to upload: the run ends after the download.
        server.refuseCredentials = false
        // Credentials are accepted again for this second run, so the unmounted storage is the only
        // thing that stops the upload.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        click(host.window.decorView, "开始测速")
        assertTrue(waitFor { page.viewModel.isUploading.value == false })
        assertTrue(texts(host.window.decorView).contains("开始测速"))
        assertFalse(server.objects.containsKey(UPLOADED))
    }

    private companion object {
        const val UPLOADED = "BUCKET_NAME-APPID/product-matrix/network-speed/test.zip"
    }
}
