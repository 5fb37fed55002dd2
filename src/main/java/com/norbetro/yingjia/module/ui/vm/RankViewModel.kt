/*
 * Holds a loading flag and a position index, starting at false and 0, for a ranking screen.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel

class RankViewModel(app: Application) : MYBaseViewModel(app) {

    val loading = MutableLiveData<Boolean>().apply { value = false }
    val position = MutableLiveData<Int>().apply { value = 0 }

}
