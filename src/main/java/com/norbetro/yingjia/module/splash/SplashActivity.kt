/*
 * Shows a splash screen whose progress bar is driven by a timer ticking every 30 ms. When the
 * count reaches 95, navigateNext fetches an app config over HTTP in a coroutine. On success it
 * posts the data to AdEventBus. In both outcomes it then opens MainActivity and finishes the
 * splash. The ad setup comes from the overridden base-class hooks.
 */
package com.norbetro.yingjia.module.splash

import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.squareup.moshi.Moshi
import com.norbetro.yingjia.R
import com.norbetro.yingjia.data.bean.AppOssResponse
import com.norbetro.yingjia.module.main.MainActivity
import event.AdEventBus
import immersive.ImmersiveUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logger.AppLogger
import network.SimpleHttpService
import org.koin.java.KoinJavaComponent
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AhzySplashActivity() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getTopOnAppId(): String = "YOUR_TOPON_APP_ID"

    /**
     * Two configurations, interstitial and reward, each binding one placement to the location keys
     * that may load it.
     */
    val adConfigList: List<AhzySplashActivity.AdConfig> = listOf(
        AhzySplashActivity.AdConfig(
            placementId = "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
            adType = TopOnGlobalCallBack.AdType.INTERSTITIAL,
            adLoadLocations = arrayOf(
                "ad_inter_home_finish", "ad_inter_home_pause", "ad_inter_home_check_phone", "ad_inter_battery", "ad_inter_touch_three", "ad_inter_multipoint_three", "ad_inter_gray_three", "ad_inter_bad_point_three", "ad_inter_screen_check", "ad_inter_check_phone_result", "ad_inter_check_phone_detail"
            )
        ),
        AhzySplashActivity.AdConfig(
            placementId = "YOUR_TOPON_REWARD_PLACEMENT_ID",
            adType = TopOnGlobalCallBack.AdType.REWARD,
            adLoadLocations = arrayOf(
                "ad_reward_run_first", "ad_reward_run_second"
            )
        ),
    )

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> = adConfigList

    var progressBar: ProgressBar? = null

    /**
     * Touched only inside runOnUiThread, so ticks never race on it.
     */
    var counter = 0

    // 创建一个Timer对象

    val timer = Timer()

    // 创建一个TimerTask对象，用于更新进度条
    class SplashTickTask(private val activity: SplashActivity) : TimerTask() {

        override fun run() {

            activity.runOnUiThread {
                if (activity.progressBar != null) {
                    // Post-increment shows the old value: the first tick sets progress 0 and
                    // leaves counter at 1.
                    activity.progressBar!!.progress = (activity.counter++)

                    // Equality fires once, on the 95th tick (about 95 × 30 ms ≈ 2.85 s). Later
                    // ticks pass 95 and never match again, though the timer keeps running until
                    // onDestroy.
                    if (activity.counter == 95) {
                        activity.navigateNext()
                    }
                }
                else{
                    // Without a progress bar the counter still advances, but only the branch above
                    // can trigger navigation.
                    activity.counter++
                }
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersiveUtil.onceMainStatusBar(this)
        ImmersiveUtil.onceRevisPadAlertDialogSize(this)

        // Looked up before scheduling, because the first tick runs with zero delay and reads this
        // field.
        progressBar = findViewById(R.id.progressBar)

        // Timer的schedule方法接受一个TimerTask和初始延迟（以毫秒为单位）以及每次任务之间的间隔时间（也以毫秒为单位）
        timer.schedule(splashTask, 0L, 30L)
    }

    override fun onDestroy() {
        // The timer ticks until the splash is gone, and must not outlive it.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Created during construction, so it exists before onCreate schedules it. A TimerTask can be
     * scheduled only once, so each activity instance gets its own.
     */
    val splashTask: SplashTickTask = SplashTickTask(this)

    var firstRun=true
    override fun navigateNext() {
        if (!hasNavigated) {
        // A fresh MainScope is not tied to this activity, so onDestroy does not cancel the
        // request.
        MainScope().launch {
            val url = "https://api.appconfig.example:8000/api/auth/app_oss"
            val headers = LinkedHashMap<String, String>()
            val params = LinkedHashMap<String, Any>()
            headers["Authorization"] = ""
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            // Any throw here, whether a network error, a null body, a parse error or a null
            // result, ends in onFailure, which still opens MainActivity.
            runCatching {
                val service = KoinJavaComponent.inject<SimpleHttpService>(SimpleHttpService::class.java).value
                val response = service.get(url, params.mapValues { it.value.toString() }, headers)
                val code = response.code()
                val message = response.message()
                // use closes the body after reading it. A null body becomes a failure carrying the
                // HTTP code and message.
                val json = response.body().use { body ->
                    body?.string()
                        ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
                }
                // fromJson returns null for a literal JSON null, and !! turns that into a failure.
                moshi.adapter(AppOssResponse::class.java).fromJson(json)!!
            }.onSuccess {
                val bean = it.data
                // postValue delivers the config to observers on the main thread.
                AdEventBus.appOss.postValue(bean)
                AppLogger.e("访问成功${bean}")

                //跳转
                MainActivity.start(this@SplashActivity)
                // Finishing after starting MainActivity removes the splash from the back stack.
                finish()
            }.onFailure {
                MainActivity.start(this@SplashActivity)
                AppLogger.e("访问失败${it.message}-->${it.cause}")
                finish()
            }
        }
    }
    }
}
