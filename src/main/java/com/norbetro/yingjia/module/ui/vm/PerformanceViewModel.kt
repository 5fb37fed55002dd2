/*
 * Holds LiveData state for a performance check screen: the step, tip texts and icon, device brand
 * and model, and running and done flags, with the scores kept in a plain list beside them.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel
import com.norbetro.yingjia.util.DeviceInfo

class PerformanceViewModel(app: Application) : MYBaseViewModel(app) {
    val checkStep = MutableLiveData<Int>().apply { value = 3 }
    val tipTitle = MutableLiveData<String>().apply { value = "正在检测手机存储的读写能力" }
    val tipContent = MutableLiveData<String>().apply { value = "存储性能会影响手机开机性能" }
    // drawable resource id
    val iconRes = MutableLiveData<Int>().apply { value = 2131231539 }

    val brand = MutableLiveData<String>().apply { value = Build.BRAND }
    val model = MutableLiveData<String>().apply { value = DeviceInfo.getDeviceModel() }
    /**
     * There are five slots, all starting at 0; because this is a plain list, writes to it notify
     * no observer.
     */
    val scores: MutableList<Int> = mutableListOf<Int>(0, 0, 0, 0, 0)
    val running = MutableLiveData<Boolean>(false)
    val done = MutableLiveData<Boolean>(false)
}
