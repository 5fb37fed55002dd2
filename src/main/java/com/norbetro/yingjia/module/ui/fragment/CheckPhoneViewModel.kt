package com.norbetro.yingjia.module.ui.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.module.base.MYBaseViewModel

class CheckPhoneViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Starts at step 1. The check-phone page overwrites it with its page number on every resume.
     */
    val phoneStep = MutableLiveData(1)
}
