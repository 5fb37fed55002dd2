/*
 * Configures the application: it supplies the ad config, version code and store type, sets the API
 * endpoint fields, initializes LitePal and the parent's dependencies, then adds Koin modules.
 * initAdSdk creates an advertising plugin and stops with a Throwable unless the stored agreement
 * flag is true. Otherwise it stores the plugin in CommonLogger, initializes it and sets a timeout.
 * It then hands the parent a callback that starts logging before running the caller's callback.
 */
package com.norbetro.yingjia

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.ObservableField
import com.welsalia.advertising.AdvertisingPlugin
import com.welsalia.common.AhzyApplication
import com.welsalia.common.CommonLogger
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.AdConfig
import app.di2.AppModules
import app.net.AppConfig
import org.koin.core.context.loadKoinModules
import org.litepal.LitePal
import app.searchad.ui.SearchAdPresenter

class MyApplication : AhzyApplication() {
    /**
     * The getter builds a new AdConfig on each access.
     */
    override val adConfig: AdConfig
        get() = AdConfig("YOUR_AD_ID_1", "YOUR_AD_ID_2", "")

    /**
     * This is read from the package manager on every access, not cached.
     */
    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    override val storeType: StoreType
        get() = StoreType.ERMA

    override fun initDependencies() {
        // The order is endpoint fields, then LitePal, then the parent's setup, then Koin modules.
        // loadKoinModules needs a started Koin context, so it must stay after whatever starts
        // Koin.
        AppConfig.scheme = "https"
        AppConfig.host = "api.app.example"
        AppConfig.port = "443".toInt()
        LitePal.initialize(this)
        super.initDependencies()
        val modules = listOf(AppModules.viewModelModule, AppModules.emptyModule)
        loadKoinModules(modules)
    }

    companion object {
        @JvmField
        val privacyDenied = ObservableField<Boolean>(false)

        @JvmField
        val privacyAgreed = ObservableField<Boolean>(true)

        init {
            // created but never kept
            ObservableField<Boolean>(true)
        }
    }


    override fun initAdSdk(adOptionLoadedCallback: suspend () -> Unit) {
        val plugin = AdvertisingPlugin()
        // The Application instance must already be registered in Koin, or this lookup fails.
        val context: Application = org.koin.java.KoinJavaComponent.inject<Application>(Application::class.java).value
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // the plugin may only be registered once the privacy policy was agreed
        if (!sharedPreferences.getBoolean("sp_is_agreement", false)) {
            // This is a plain Throwable, so callers that catch only Exception will not catch it.
            throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        }
        // The plugin is stored before it is initialized, and the following safe calls read it back
        // from CommonLogger.
        CommonLogger.storeAdvertisingPlugin = plugin
        (context as IAhzyParamsProvider).isDebug()
        CommonLogger.storeAdvertisingPlugin?.initialize(context, "https://api.app.example")
        CommonLogger.storeAdvertisingPlugin?.setTimeout(5000L)
        // Logging is initialized before the caller's callback runs.
        super.initAdSdk {
            CommonLogger.initLog(
                SearchAdPresenter(),
                false
            )
            adOptionLoadedCallback()
        }
    }

    override fun configureOptions() {}

    override fun configureExtras() {}

    override fun isDebug() {}

}
