package com.norbetro.yingjia

import android.content.Context
import com.norbetro.yingjia.module.main.MainActivity
import com.norbetro.yingjia.module.splash.SplashActivity
import event.AdEventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ExploreTest : AppTestSupport() {
    @Test
    fun splash() {
        StandInServer.ensureStarted()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).commit()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val activity = controller.get()
        var next: android.content.Intent? = null
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            idle(100)
            next = shadowOf(activity).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        println("NEXT " + next + " progress " + activity.progressBar?.progress + " finishing " + activity.isFinishing)
        println("APPOSS " + AdEventBus.appOss.value)
    }
}
