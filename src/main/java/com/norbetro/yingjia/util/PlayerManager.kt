package com.norbetro.yingjia.util

import android.app.Application
import android.content.Context
import android.os.Vibrator
import checks.Preconditions
import com.google.android.exoplayer2.o00000O0_2
import com.google.android.exoplayer2.o0ooOOo_2
import org.koin.java.KoinJavaComponent

object PlayerManager {
    val player: o00000O0_2
    /**
     * The Application is resolved from Koin when the object is first touched, so Koin must already
     * be started.
     */
    val application: Application = KoinJavaComponent.inject<Application>(Application::class.java).value
    init {
        //构建播放器，构建器只能使用一次
        val builder = o0ooOOo_2(application)
        // The builder may be used only once. The check fails if OooOOo0 is already set, and
        // setting it marks this builder as consumed.
        Preconditions.checkState(!builder.OooOOo0)
        builder.OooOOo0 = true
        player = o00000O0_2(builder)
       //获取振动器服务
        val vibrator = application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}
