/*
 * Empty subclass that adds no state or methods to MYBaseViewModel.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import com.norbetro.yingjia.module.base.MYBaseViewModel

class MultiPointViewModel(app: Application) : MYBaseViewModel(app) {
}
