package com.norbetro.yingjia

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.module.main.MainActivity
import com.welsalia.base.util.FragmentContainActivity
import com.welsalia.base.util.PageStack
import event.AdEventBus
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Each test gets a new application, which starts Koin again: stop it after every test.
 */
abstract class AppTestSupport {
    /** The device's battery, as the system announces it: 57 %, 4.1 V, 27.5 °C. */
    @Before
    fun announceBattery() {
        // The bus and the page stack outlive an application, as in the app's process; each test
        // starts them empty.
        AdEventBus.appOss.value = null
        AdEventBus.simReady.value = null
        AdEventBus.adPauseFlag.value = null
        AdEventBus.pendingAdKey.value = null
        PageStack.records.clear()
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, BATTERY_LEVEL)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 275)
        )
    }

    @After
    fun stopDependencies() {
        stopKoin()
    }

    /** The texts of the shown text views under [view], in layout order. */
    protected fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString())
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    /** The shown view under [root] whose text is [text]. */
    protected fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            viewWithText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Clicks the shown view with [text], or the row it is the label of, then runs the main thread. */
    protected fun click(root: View, text: String) {
        var view: View = viewWithText(root, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle(600)
    }

    /** Opens [page] in the fragment host as IntentBuilder does, with [extras]; returns the host. */
    protected fun open(page: Class<*>, vararg extras: Pair<String, Any>): FragmentContainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.EXTRA_FRAGMENT, page.name)
        for ((key, value) in extras) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        val host = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        idle(500)
        return host
    }

    /** Builds the fragment host that [from] started last. */
    protected fun next(from: Activity): FragmentContainActivity {
        val intent = shadowOf(from).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        idle(500)
        return host
    }

    /** Opens the app's main screen, which also seeds the result rows. */
    protected fun seed() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The stored result of row [id]. */
    protected fun result(id: Int): Int =
        LitePal.where("id = ?", "$id").findFirst(ResultDataBean::class.java).result

    /** The fragment the host [activity] shows. */
    protected fun <T> page(activity: FragmentActivity): T {
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as T
    }

    /** Runs the main thread, in real time too, until [done] holds or 20 s passed. */
    protected fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            idle(100)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs the main thread's queue for [millis] of virtual time. */
    protected fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    companion object {
        const val BATTERY_LEVEL = 57
    }
}
