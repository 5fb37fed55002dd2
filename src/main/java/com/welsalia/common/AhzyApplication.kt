package com.welsalia.common

import android.app.Application
import app.net.AppConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.AdConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import network.SimpleHttpService
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The application of the framework: starts Koin with the Android context and the network module,
 * whose calls go to the server of AppConfig, and the ad SDK once the privacy policy is agreed.
 */
abstract class AhzyApplication : Application(), IAhzyParamsProvider {

    abstract val adConfig: AdConfig
    abstract val versionCode: Int
    abstract val storeType: StoreType

    override fun onCreate() {
        super.onCreate()
        initDependencies()
        configureOptions()
        configureExtras()
    }

    open fun initDependencies() {
        startKoin {
            androidContext(this@AhzyApplication)
            modules(networkModule)
        }
    }

    /**
     * Loads the ad options, then calls [adOptionLoadedCallback] on the main thread.
     */
    open fun initAdSdk(adOptionLoadedCallback: suspend () -> Unit) {
        MainScope().launch { adOptionLoadedCallback() }
    }

    abstract fun configureOptions()

    abstract fun configureExtras()

    private val networkModule = module {
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
        }
        single {
            Retrofit.Builder()
                .baseUrl("${AppConfig.scheme}://${AppConfig.host}:${AppConfig.port}/")
                .client(get<OkHttpClient>())
                .build()
                .create(SimpleHttpService::class.java)
        }
    }
}
