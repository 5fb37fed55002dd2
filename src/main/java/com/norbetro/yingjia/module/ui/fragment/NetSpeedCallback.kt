/*
 * Receives transfer speed updates and publishes them to the network-check fragment's view model.
 * Each update stores the speed as a float and queues a labelled message through the fragment's
 * handler. When a transfer finishes, the handler reads the last stored speed, formats it and
 * writes it into the matching text field. Finishing an upload also clears the uploading flag.
 */
package com.norbetro.yingjia.module.ui.fragment

import logger.AppLogger
import app.animation.TransferCallback

class NetSpeedCallback(val mFragment: NetWorkCheckFragment) : TransferCallback {
    override fun onDownloadSpeedUpdate(speedInKBps: Long) {
        // download and upload write the same speed value; a finished callback reads it on the main
        // thread, after the last posted speed was applied.
        mFragment.viewModel.speed.postValue(speedInKBps.toFloat())
        // A zero delay still queues the text behind anything already waiting on the handler.
        mFragment.handler.postDelayed({ mFragment.viewModel.message.postValue("下载：${speedInKBps}kb/s") }, 0L)
    }

    override fun onUploadSpeedUpdate(speedInKBps: Long) {
        mFragment.viewModel.speed.postValue(speedInKBps.toFloat())
        mFragment.handler.postDelayed({ mFragment.viewModel.message.postValue("上传：${speedInKBps}kb/s") }, 0L)
    }

    override fun onDownloadFinished() {
        mFragment.handler.post {
            // Example: speed 2048 gives "2.00" and speed 512 gives "512.00". The value is divided
            // by 1024 only when it is above 1024. speed must already hold a value, or the !!
            // throws. String.format uses the default locale, so the decimal separator can differ.
            mFragment.viewModel.downloadText.postValue(if (mFragment.viewModel.speed.value!! >1024) String.format("%.2f",mFragment.viewModel.speed.value?.toDouble()?.div(1024)) else String.format("%.2f",mFragment.viewModel.speed.value?.toDouble()))
            AppLogger.d( "当前下载速度为--->${mFragment.viewModel.speed.value}")
        }
    }

    override fun onUploadFinished() {
        mFragment.handler.post {
            mFragment.viewModel.uploadText.postValue(if (mFragment.viewModel.speed.value!! >1024) String.format("%.2f",mFragment.viewModel.speed.value?.toDouble()?.div(1024)) else String.format("%.2f",mFragment.viewModel.speed.value?.toDouble()))
            // Uploading is marked done only after the upload text has been posted.
            mFragment.viewModel.isUploading.postValue(false)
            AppLogger.d( "当前上传速度为--->${mFragment.viewModel.speed.value}")
        }
    }
}
