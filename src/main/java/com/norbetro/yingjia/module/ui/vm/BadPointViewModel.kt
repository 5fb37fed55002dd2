/*
 * Holds display state for a screen as LiveData: a hidden showing flag, a selected flag, a counter
 * starting at 0, and a current color whose start value is not in colorList.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel

class BadPointViewModel(app: Application) : MYBaseViewModel(app) {

    private val isShowing = MutableLiveData<Boolean>().apply { value = false }

    // 颜色列表
    val colorList : ArrayList<String> = arrayListOf(
        "#FF0F02FF",
        "#FF2CFF00", //绿
        "#FFFFE504",
        "#FFFF7204",
        "#FFFFFFFF",

        )
    val color = MutableLiveData<String>().apply { value = "#FF33C1A2" }

    val selected = MutableLiveData<Boolean>().apply { value = false }

    val count = MutableLiveData<Int>().apply { value = 0 }

}
