/*
 * Reads battery data in two ways: the rated capacity, through reflection on a hidden platform
 * class, and a snapshot of the sticky battery-changed broadcast. The snapshot fills voltage, level
 * and temperature, which only this object can write. Callers must run updateBatteryStatus before
 * they read those properties. Until then the properties hold 0, and they become null if no battery
 * broadcast is available.
 */
package com.norbetro.yingjia.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

object BatteryUtils {

    var voltage: Int? = 0
        private set

    /**
     * Raw EXTRA_LEVEL value, which is measured against the broadcast's EXTRA_SCALE and is not
     * always a percentage.
     */
    var level: Int? = 0
        private set

    var temperature: Double? = 0.0
        private set

    //获取手机电池的额定容量
    fun readBatteryCapacity(context: Context): Double {
        // Stays 0.0 when any reflective step fails, so callers cannot tell a failure apart from a
        // zero capacity.
        var batteryCapacity = 0.0
        val mPowerProfile: Any
        try {
            // This hidden class may be missing or blocked, which throws here and falls through to
            // the catch.
            val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
            val constructor = powerProfileClass
                .getConstructor(Context::class.java)
            mPowerProfile = constructor.newInstance(context)
            val value = Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getBatteryCapacity")
                .invoke(mPowerProfile)
            // A result that is not a Double throws ClassCastException, which the catch below also
            // swallows.
            batteryCapacity = value as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return batteryCapacity
    }

    fun updateBatteryStatus(context: Context) {
        var status: Int? = 0

        var health: Int? = 0

        var technology: String? = null

        var plugged: Int? = 0

        // Registering a null receiver does not subscribe to anything; it only returns the last
        // sticky intent, or null, and then every extra below becomes null.
        val batteryInfoIntent = context.registerReceiver(null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        status = batteryInfoIntent?.getIntExtra(BatteryManager.EXTRA_STATUS, 0)

        health = batteryInfoIntent?.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)

        // A missing or empty technology extra is stored as "", never null.
        technology = if (batteryInfoIntent?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY).isNullOrEmpty()) ""
        else batteryInfoIntent?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)

        plugged = batteryInfoIntent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)

        voltage = batteryInfoIntent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)

        level = batteryInfoIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)

        // The extra is in tenths of a degree Celsius, so 312 becomes 31.2.
        temperature = batteryInfoIntent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)?.div(10.0)

        var statusString = ""

        when (status) {
            BatteryManager.BATTERY_STATUS_UNKNOWN -> statusString = "未知道状态"
            BatteryManager.BATTERY_STATUS_CHARGING -> statusString = "充电状态"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> statusString = "放电状态"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> statusString = "未充电"
            BatteryManager.BATTERY_STATUS_FULL -> statusString = " 充满电"
        }

        var healthString: String? = ""

        when (health) {
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> healthString = "未知错误"
            BatteryManager.BATTERY_HEALTH_GOOD -> healthString = "状态良好"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> healthString = "电池过热"
            BatteryManager.BATTERY_HEALTH_DEAD -> healthString = "电池没有电"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> healthString = "电池电压过高"
            BatteryManager.BATTERY_HEALTH_COLD -> healthString = "电池过冷"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> healthString = "电池过热"
        }

        var acString: String? = ""

        when (plugged) {
            BatteryManager.BATTERY_PLUGGED_USB -> acString = "USB"
            BatteryManager.BATTERY_PLUGGED_AC -> acString = "AC充电器"
        }

    }
}
