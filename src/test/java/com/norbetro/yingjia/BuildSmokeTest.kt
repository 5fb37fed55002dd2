package com.norbetro.yingjia

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import org.robolectric.RuntimeEnvironment
import com.norbetro.yingjia.util.BatteryUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildSmokeTest {

    @Test
    fun batteryUtilsReadsTheStickyBatteryIntent() {
        val context = RuntimeEnvironment.getApplication()
        context.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 275)
        )
        BatteryUtils.updateBatteryStatus(context)
        assertEquals(57, BatteryUtils.level)
        assertEquals(4100, BatteryUtils.voltage)
        assertEquals(27.5, BatteryUtils.temperature!!, 0.0)
    }

    @Test
    fun appResourcesResolveThroughR() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("手机检测", context.getString(R.string.app_name))
    }
}
