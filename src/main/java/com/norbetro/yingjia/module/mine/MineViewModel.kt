/*
 * Adds the app version and the device brand and model to the inherited mine view model, so the
 * mine screen can bind to them.
 */
package com.norbetro.yingjia.module.mine

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.norbetro.yingjia.util.DeviceInfo

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    // APP版本号
    val appVersion = app.packageManager.getPackageInfo(app.packageName, 0).versionName

    /**
     * Each LiveData is filled once at construction and never updated afterwards.
     */
    val oPhoneBrand = MutableLiveData<String>().apply { value = Build.BRAND }
    val oPhoneModel = MutableLiveData<String>().apply { value = DeviceInfo.getDeviceModel() }
}
