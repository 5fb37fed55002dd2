package com.norbetro.yingjia

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import event.AdEventBus
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.koin.core.context.stopKoin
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
        com.welsalia.base.util.OooO_2.OooO00o.clear()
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
    protected fun texts(view: android.view.View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is android.widget.TextView) return listOf(view.text.toString())
        if (view !is android.view.ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    /** The shown view under [root] whose text is [text]. */
    protected fun viewWithText(root: android.view.View, text: String): android.view.View? {
        if (root is android.widget.TextView && root.text.toString() == text && root.isShown) return root
        if (root !is android.view.ViewGroup) return null
        for (i in 0 until root.childCount) {
            viewWithText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Clicks the shown view with [text], or the row it is the label of, then runs the main thread. */
    protected fun click(root: android.view.View, text: String) {
        var view: android.view.View = viewWithText(root, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as android.view.View
        view.performClick()
        idle(600)
    }

    /** Opens [page] in the fragment host as IntentBuilder does, with [extras]; returns the host. */
    protected fun open(page: Class<*>, vararg extras: Pair<String, Any>): com.welsalia.base.util.FragmentContainActivity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), com.welsalia.base.util.FragmentContainActivity::class.java)
            .putExtra(com.welsalia.base.util.FragmentContainActivity.EXTRA_FRAGMENT, page.name)
        for ((key, value) in extras) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        val host = org.robolectric.Robolectric.buildActivity(com.welsalia.base.util.FragmentContainActivity::class.java, intent).setup().get()
        idle(500)
        return host
    }

    /** Builds the fragment host that [from] started last. */
    protected fun next(from: android.app.Activity): com.welsalia.base.util.FragmentContainActivity {
        val intent = org.robolectric.Shadows.shadowOf(from).nextStartedActivity
        val host = org.robolectric.Robolectric.buildActivity(com.welsalia.base.util.FragmentContainActivity::class.java, intent).setup().get()
        idle(500)
        return host
    }

    /** Opens the app's main screen, which also seeds the result rows. */
    protected fun seed() = org.robolectric.Robolectric.buildActivity(com.norbetro.yingjia.module.main.MainActivity::class.java).setup().get()

    /** The stored result of row [id]. */
    protected fun result(id: Int): Int =
        org.litepal.LitePal.where("id = ?", "$id").findFirst(com.norbetro.yingjia.data.bean.ResultDataBean::class.java).result

    /** The fragment the host [activity] shows. */
    protected fun <T> page(activity: androidx.fragment.app.FragmentActivity): T {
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
