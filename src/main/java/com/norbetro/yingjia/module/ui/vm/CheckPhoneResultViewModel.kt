/*
 * Builds state for a check result screen: a performance flag, a random number from 578555 to
 * 1576809, and the device model. The score is 55 when that number is below 1000000 and 75
 * otherwise, so 800000 gives 55.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel
import com.norbetro.yingjia.util.DeviceInfo

class CheckPhoneResultViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * Reads is_performance, false when the key is absent.
     */
    val isPerformance = MutableLiveData<Boolean>().apply { value = bundle.getBoolean("is_performance") }

    // 生成随机数
    val randomNumber = MutableLiveData<Int>().apply { value = (578555..1576809).random() }

    // 得分
    val score = MutableLiveData<Int>().apply { value = if (randomNumber.value!! < 1000000) 55 else 75 }

    // 手机型号
    val deviceName = MutableLiveData<String>().apply { value = DeviceInfo.getDeviceModel() }

}
