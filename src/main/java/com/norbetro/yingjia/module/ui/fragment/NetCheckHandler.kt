/*
 * Handler that forwards each message's object, as text, to the fragment view model's message
 * field.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.os.Handler
import android.os.Message

/**
 * （检测Handler）
 */
class NetCheckHandler(val mFragment: NetWorkCheckFragment) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        mFragment.viewModel.message.postValue(msg.obj.toString())
    }
}
