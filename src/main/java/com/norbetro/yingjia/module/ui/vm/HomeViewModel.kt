/*
 * Collects device, battery, memory, storage and network readings into LiveData, mostly read once
 * while the view model is constructed. Initializers run top to bottom, so the init block refreshes
 * BatteryUtils before the battery fields read it, and each derived percentage is declared after
 * the values it uses. Only refreshNetworkInfo changes values later: it sets the operator name and
 * a 0 to 5 signal level, then reports that level to the AppLogger tracker.
 */
package com.norbetro.yingjia.module.ui.vm

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.R
import com.norbetro.yingjia.module.base.MYBaseViewModel
import com.norbetro.yingjia.util.BatteryUtils
import com.norbetro.yingjia.util.DeviceInfo
import tracking.AppLogger
import java.util.Random

class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    // 使用Build类直接获取品牌信息
    val brand = MutableLiveData<String>().apply { value = Build.BRAND }
    // 手机型号
    val model = MutableLiveData<String>().apply { value = DeviceInfo.getDeviceModel() }

    // 判断是否有sim卡
    val isSimReady = MutableLiveData<Boolean>().apply { value = false }

    val signalValue = MutableLiveData<Int>().apply { value = 0 }

    // 信号强度分数
    val signalTier = MutableLiveData<Int>().apply {
        // Computed once at construction while signalValue is still 0, so it starts at 55 and is
        // not recomputed when signalValue changes.
        value = if (signalValue.value!! < 1000000) 55 else 75
    }


    val res = BatteryUtils.voltage
    /**
     * Must stay above the battery LiveData below so they read the status this refresh produces.
     */
    init {
        BatteryUtils.updateBatteryStatus(app.applicationContext)
        // 获取电池容量
        BatteryUtils.readBatteryCapacity(app.applicationContext)
    }

    // 运营商
    val operatorName = MutableLiveData<String>().apply { value = "中国移动" } // 默认值

    // 信号强度
    val signalStrength = MutableLiveData<Int>(0)


    // 电池图标列表
    val iconResIds = mutableListOf(R.mipmap.ic_findphone_battery0, R.mipmap.ic_findphone_battery20, R.mipmap.ic_findphone_battery40
        , R.mipmap.ic_findphone_battery60, R.mipmap.ic_findphone_battery80  )
    // 电池剩余电量
    val batteryScale = MutableLiveData<Int>().apply {
        // Capacity times level percent, truncated: 3000 at level 37 gives 1110; throws if level is
        // null.
        value = (BatteryUtils.readBatteryCapacity(app.applicationContext) * BatteryUtils.level!! / 100).toInt()
    }

    // 电池电量
    val batteryCapacity = MutableLiveData<Int>().apply { value = BatteryUtils.level }

    // 电池电压
    val voltageUnit = MutableLiveData<String>().apply { value = BatteryUtils.voltage?.div(1000)?.toString() }

    // 电池温度
    val temperature = MutableLiveData<String>().apply { value = BatteryUtils.temperature.toString() }

    // 可用内存
    val availableMemory = MutableLiveData<String>().apply {
        value = BatteryUtils.readBatteryCapacity(app.applicationContext).toString()
    }
    // 系统版本
    val kernelVersion = MutableLiveData<String>().apply { value = DeviceInfo.getCpuName() }
    // 跑分
    val randomScore = temperature.value!!.toDouble() + 10 + Random().nextInt(11)
    // 逻辑处理器数
    val cpuCores = MutableLiveData<Int>().apply { value = DeviceInfo.getTotalMemory().toInt() }
    private val memoryAvailable = MutableLiveData<Double>().apply {
        // Keeps only the text before the first space, so "3.2 GB" becomes 3.2; non-numeric text
        // throws NumberFormatException.
        value = DeviceInfo.getAvailableMemory(app.applicationContext).split(" ")[0].toDouble()
    }
    // cpu占用比例
    val cpuLoad = MutableLiveData<Int>().apply {
        // Available memory over the value in cpuCores as a percentage, e.g. 3.2 over 8 gives 40.
        value = (memoryAvailable.value!!
                / cpuCores.value!!.toDouble() * 100.0).toInt()
    }
    // 存储总内存
    val totalStorage = MutableLiveData<Double>().apply {
        value = DeviceInfo.getTotalDataStorage(app.applicationContext).split(" ")[0].toDouble()
    }
    // 存储剩余内存
    val storageRemain = MutableLiveData<Double>().apply {
        // Only the number is kept, so this and totalStorage must share a unit for the percentage
        // below.
        value = DeviceInfo.getAvailableExternalStorage(app.applicationContext).split(" ")[0].toDouble()
    }
    private val storageUsedSize = MutableLiveData<Double>().apply {
        // Declared after both storage fields; placed earlier, their values would not yet exist and
        // the non-null assertions would throw.
        value = totalStorage.value!! - storageRemain.value!!
    }
    // 已使用内存
    val storageUsed = MutableLiveData<Int>().apply {
        // With 128 total and 32 remaining, 96 over 128 gives 75.
        value = (storageUsedSize.value!! / totalStorage.value!! * 100.0).toInt()
    }

    // 刷新网络信息
    @SuppressLint("MissingPermission")
    fun refreshNetworkInfo() {
        val telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // An empty SIM operator name is replaced by 无运营商.
        operatorName.value = if (telephonyManager.simOperatorName=="") "无运营商"
        else telephonyManager.simOperatorName
        // 更新信号强度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Nullable, so when no reading exists the level is left unchanged.
            val signal = telephonyManager.signalStrength
            signal?.let {
                val sigStrength = it.gsmSignalStrength
                // The reading is 0 to 31, or 99 when unknown, which leaves the previous value:
                // 19 gives 3, and 31 gives 5.
                if (sigStrength != 99) signalStrength.value = (sigStrength / 31.0 * 5).toInt()
            }
        } else {
            // Below Android P the level is simulated: 50 gives 2 and 100 gives 5.
            val randomSignalStrength = kotlin.random.Random.nextInt(50, 101) // 生成50到100之间的随机数
            signalStrength.value = (randomSignalStrength / 100.0 * 5).toInt()
        }
        // 上报信号强度
        AppLogger.tracker.apply {
            // Sends a fixed id and the current level as text.
            setId( "123")
            setSignal(signalStrength.value.toString())
        }
    }
}
