/*
 * Holds LiveData state for a network check screen, with no logic of its own: an uploading flag,
 * three texts, a signal strength and a speed.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel

class NetWorkCheckViewModel(app: Application) : MYBaseViewModel(app) {
    val isUploading = MutableLiveData<Boolean>().apply { value = false }
    /**
     * The texts show "--" until a result is written.
     */
    val downloadText = MutableLiveData<String>().apply { value = "--" }
    val uploadText = MutableLiveData<String>().apply { value = "--" }
    val message = MutableLiveData<String>().apply { value = "--" }
    val signalStrength = MutableLiveData<Int>().apply { value = 0 }
    val speed = MutableLiveData<Float>().apply { value = 0f }
}
