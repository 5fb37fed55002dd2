/*
 * Holds device facts for a phone-info screen as LiveData, each filled once at construction from a
 * DeviceInfo call or a Build field, so the values stay fixed until something sets them again. Each
 * field holds the result of the call on its own line, not what its name suggests: for example,
 * memory holds getScreenInches and batteryLevel holds getCpuCount. The Bundle supplies only the
 * is_check flag.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel
import com.norbetro.yingjia.util.DeviceInfo

class MyPhoneInfoViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {
    /**
     * getBoolean yields false when the bundle has no is_check entry.
     */
    val checked = MutableLiveData<Boolean>().apply { value = bundle.getBoolean("is_check") }
    val model = MutableLiveData<String>().apply { value = DeviceInfo.getDeviceModel() }
    val memory = MutableLiveData<String>().apply { value = DeviceInfo.getScreenInches(app.applicationContext) }
    val storage = MutableLiveData<String>().apply { value = DeviceInfo.getScreenDpi(app.applicationContext) }
    val network = MutableLiveData<String>().apply { value = DeviceInfo.getScreenResolution(app.applicationContext) }
    val cpu = MutableLiveData<String>().apply { value = DeviceInfo.getUptime() }
    /**
     * No separator is added, so release 13 gives "Android13".
     */
    val osVersion = MutableLiveData<String>().apply { value = "Android" + Build.VERSION.RELEASE }
    val resolution = MutableLiveData<String>().apply { value = DeviceInfo.getCpuName() }
    val imei = MutableLiveData<String>().apply { value = DeviceInfo.getTotalDataStorage(app.applicationContext) }
    val cores = MutableLiveData<String>().apply { value = DeviceInfo.getTotalMemory() }
    val ipAddress = MutableLiveData<String>().apply { value = DeviceInfo.getAvailableExternalStorage(app.applicationContext) }
    val batteryLevel = MutableLiveData<Int>().apply { value = DeviceInfo.getCpuCount() }
    val kernelVersion = MutableLiveData<String>().apply { value = DeviceInfo.getMaxCpuFreq() }
    val macAddress = MutableLiveData<String>().apply { value = DeviceInfo.getAvailableMemory(app.applicationContext) }
    /**
     * This is the only field not read from the device, and it starts at 0.
     */
    val progress = MutableLiveData<Int>().apply { value = 0 }
}
