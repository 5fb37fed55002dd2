package com.norbetro.yingjia.util

import android.app.Application
import android.content.Context
import android.os.Vibrator
import com.google.android.exoplayer2.ExoPlayer
import org.koin.java.KoinJavaComponent

object PlayerManager {
    val player: ExoPlayer
    /**
     * The Application is resolved from Koin when the object is first touched, so Koin must already
     * be started.
     */
    val application: Application = KoinJavaComponent.inject<Application>(Application::class.java).value
    init {
        //构建播放器，构建器只能使用一次
        val builder = ExoPlayer.Builder(application)
        // The builder may be used only once: build() checks that and marks it as consumed.
        player = builder.build()
       //获取振动器服务
        val vibrator = application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}
