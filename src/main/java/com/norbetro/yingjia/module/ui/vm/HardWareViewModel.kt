/*
 * Holds state for a hardware screen: a tab flag from the optional bundle, an orientation flag, a
 * selected index and a set of integer readings.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel

class HardWareViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {


    /**
     * True when the bundle lacks is_tab, null when no bundle is passed.
     */
    var isTab = bundle?.getBoolean("is_tab", true)


    // 是否是竖屏
    val vertical = MutableLiveData<Boolean>().apply { value = false }

    // 选中的索引
    val selectedIndex = MutableLiveData<Int>().apply { value = 0 }


    /**
     * These nine readings start at 0, and nothing in this class updates them.
     */
    val cpuUsage = MutableLiveData<Int>(0)
    val memoryUsage = MutableLiveData<Int>(0)
    val storageUsage = MutableLiveData<Int>(0)
    val fps = MutableLiveData<Int>(0)
    val temperatureLevel = MutableLiveData<Int>(0)
    val signalLevel = MutableLiveData<Int>(0)
    val batteryLevel = MutableLiveData<Int>(0)
    val brightness = MutableLiveData<Int>(0)
    val volume = MutableLiveData<Int>(0)

}
