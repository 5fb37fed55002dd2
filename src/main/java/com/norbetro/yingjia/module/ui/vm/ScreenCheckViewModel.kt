/*
 * Gives a screen-check page a Bundle flag, a progress value and five stored check results read
 * through LitePal when the model is built.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.module.base.MYBaseViewModel
import org.litepal.LitePal

class ScreenCheckViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Bundle.getInt returns 0 when "flag" is absent.
     */
    val flag = MutableLiveData<Int>(bundle.getInt("flag"))
    val progress = MutableLiveData<Int>(0)
    val results = mutableListOf<Int>(0, 0, 0, 0, 0)

    init {
        // load the stored result of each of the five checks (rows with id 1..5)
        for (i in 1..5)
            // Each lookup runs synchronously on the constructing thread, and id i fills slot i-1,
            // so id 1 lands at index 0.
            results[i-1] = LitePal.where("id = ?", i.toString()).findFirst(ResultDataBean::class.java).result
    }

}
