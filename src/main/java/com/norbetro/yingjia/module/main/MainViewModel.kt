/*
 * Main screen view model adding nothing to MYBaseViewModel, injected through Koin.
 */
package com.norbetro.yingjia.module.main

import android.app.Application
import com.norbetro.yingjia.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app)
