/*
 * Holds two LiveData values for a detail screen: an integer named brand starting at 0 and an
 * enabled flag starting false.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel

class MultiPointDetailViewModel(app: Application) : MYBaseViewModel(app) {

    val brand = MutableLiveData<Int>().apply { value = 0 }

    val isEnabled = MutableLiveData<Boolean>().apply { value = false }
}
