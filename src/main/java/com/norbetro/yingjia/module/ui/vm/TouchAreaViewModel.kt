/*
 * Keeps touch-area screen state: selected and status flags, a counter and a colour string.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel

class TouchAreaViewModel(app: Application) : MYBaseViewModel(app) {
    val selected = MutableLiveData<Boolean>().apply { value = false }
    /**
     * The colour is an ARGB hex string whose FF alpha makes it fully opaque.
     */
    val color = MutableLiveData<String>().apply { value = "#FF33C1A2" }
    val status = MutableLiveData<Boolean>().apply { value = false }
    val count = MutableLiveData<Int>().apply { value = 0 }
}
