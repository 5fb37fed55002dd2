/*
 * Exposes battery readings from BatteryUtils as LiveData, each set once when the view model is
 * built and not updated by this class afterward.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel
import com.norbetro.yingjia.util.BatteryUtils

class BatteryMonitorViewModel(app: Application) : MYBaseViewModel(app) {
    private val res = BatteryUtils.voltage
    /**
     * Must stay above the LiveData fields, since initializers run in declaration order and the
     * fields should read the refreshed status.
     */
    init {
        BatteryUtils.updateBatteryStatus(app.applicationContext)
        // 获取电池容量
        BatteryUtils.readBatteryCapacity(app.applicationContext)
    }
    // 电池剩余电量mAh
    val batteryPower = MutableLiveData<Double>().apply {
        // Capacity times level percent, e.g. 4000 at level 50 gives 2000; throws if level is null.
        value = BatteryUtils.readBatteryCapacity(app.applicationContext) * BatteryUtils.level!! / 100
    }

    // 电池电量
    val batteryScale = MutableLiveData<Int>().apply { value = BatteryUtils.level }

    // 电池电压
    val batteryCapacity = MutableLiveData<String>().apply { value = BatteryUtils.voltage?.div(1000)?.toString() }

    // 电池温度
    val temperature = MutableLiveData<String>().apply { value = BatteryUtils.temperature?.toString() }
}
