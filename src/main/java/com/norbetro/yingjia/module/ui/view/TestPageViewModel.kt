/*
 * Holds the state of a test page: the test type from the arguments, five score slots, status flags
 * that start false, and device and battery readings. Each reading is taken from DeviceInfo or
 * BatteryUtils once, when the view model is built, and does not refresh afterwards. Several
 * property names do not match the value they hold, so the source call is the reliable guide to
 * what each one contains.
 */
package com.norbetro.yingjia.module.ui.view

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel
import com.norbetro.yingjia.util.BatteryUtils
import com.norbetro.yingjia.util.DeviceInfo

/**
 * The bundle must be supplied at construction; its "type" entry is read once into type.
 */
class TestPageViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    /**
     * One slot per test, indexed 0 to 4. PerformanceTestRunner writes its running count
     * into these slots, so the list must keep five entries.
     */
    val scores: MutableList<Int> = mutableListOf(0, 0, 0, 0, 0)

    /**
     * Bundle.getInt yields 0 when the "type" key is absent.
     */
    val type = MutableLiveData(bundle.getInt("type"))

    /**
     * All five flags below start false, and this class never changes them.
     */
    val isLoading = MutableLiveData(false)

    val isDone = MutableLiveData(false)

    val isTesting = MutableLiveData(false)

    val isPaused = MutableLiveData(false)

    val isShowingResult = MutableLiveData(false)

    /**
     * (cpu)
     * 获取型号
     */
    val cpuInfo = MutableLiveData<String>().apply { value = DeviceInfo.getDeviceModel() }

    /**
     * (内存)
     * 获得屏幕尺寸
     */
    val memoryInfo = MutableLiveData<String>().apply { value = DeviceInfo.getScreenInches(app.applicationContext) }

    /**
     * (存储)
     * 获得屏幕像素密度
     */
    val storageInfo = MutableLiveData<String>().apply { value = DeviceInfo.getScreenDpi(app.applicationContext) }

    /**
     * (屏幕)
     * 获得屏幕分辨率
     */
    val screenInfo = MutableLiveData<String>().apply { value = DeviceInfo.getScreenResolution(app.applicationContext) }

    /**
     * (其他)
     * 手机已运行时间
     */
    val ipAddress = MutableLiveData<String>().apply { value = DeviceInfo.getUptime() }

    /**
     * (系统)
     * 手机系统版本
     */
    val osVersion = MutableLiveData<String>().apply { value = "Android" + Build.VERSION.RELEASE }

    /**
     * Holds the CPU name; the device model is in cpuInfo.
     */
    val deviceModel = MutableLiveData<String>().apply { value = DeviceInfo.getCpuName() }

    /**
     * (存储)
     * 获得总磁盘空间
     */
    val batteryInfo = MutableLiveData<String>().apply { value = DeviceInfo.getTotalDataStorage(app.applicationContext) }

    /**
     * (内存)
     * 获得总内存大小
     */
    val serialNumber = MutableLiveData<String>().apply { value = DeviceInfo.getTotalMemory() }

    /**
     * (存储)
     * 获得可用磁盘空间
     */
    val networkType = MutableLiveData<String>().apply { value = DeviceInfo.getAvailableExternalStorage(app.applicationContext) }

    /**
     * (内存)
     * 获取cpu核心数
     */
    val cpuCores = MutableLiveData<Int>().apply { value = DeviceInfo.getCpuCount() }

    /**
     * (cpu)
     * 获取最大频率
     */
    val buildInfo = MutableLiveData<String>().apply { value = DeviceInfo.getMaxCpuFreq() }

    /**
     * (屏幕)
     * 获取可用的运行内存大小
     */
    val rootStatus = MutableLiveData<String>().apply { value = DeviceInfo.getAvailableMemory(app.applicationContext) }

    /**
     * 获取当前电池电压
     */
    val screenWidth = MutableLiveData<String>().apply { value = BatteryUtils.voltage?.div(1000)?.toString() }

    /**
     * 获取当前电池电量
     */
    val appVersionCode = MutableLiveData<Int>().apply { value = BatteryUtils.level }

    /**
     * 获取当前电池温度
     */
    val appScore = MutableLiveData<String>().apply { value = BatteryUtils.temperature?.toString() }

}
