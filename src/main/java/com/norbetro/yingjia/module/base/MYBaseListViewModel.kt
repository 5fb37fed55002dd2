package com.norbetro.yingjia.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

/**
 * ViewModel 基类
 */
abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
