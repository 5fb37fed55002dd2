/*
 * Base view model that adds a pageNumber LiveData starting at 1.
 */
package com.norbetro.yingjia.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {

    val pageNumber = MutableLiveData(1)
}
