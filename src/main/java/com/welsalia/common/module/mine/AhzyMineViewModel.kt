/*
 * Checks once, when created, whether the server offers a newer app version. A coroutine in the
 * view model's scope fetches api/app/version and parses it with the Moshi instance from Koin. It
 * stores the result in latestVersion and sets oIsNeedUpdate. AppUpdateBlock reads latestVersion to
 * show the offer.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.welsalia.common.AhzyApplication
import com.welsalia.common.module.base.AhzyViewModel
import kotlinx.coroutines.launch
import logger.AppLogger
import network.SimpleHttpService
import org.koin.java.KoinJavaComponent

/**
 * The mine page: asks the app's server for the latest version and tells whether it is newer
 * than this one.
 */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    /** The latest version, as the server describes it. */
    class VersionInfo(val versionCode: Int, val versionName: String, val url: String, val notes: String)

    val oIsNeedUpdate = MutableLiveData(false)

    var latestVersion: VersionInfo? = null
        private set

    init {
        launch {
            runCatching {
                val service = KoinJavaComponent.inject<SimpleHttpService>(SimpleHttpService::class.java).value
                val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                val response = service.get("api/app/version", emptyMap(), emptyMap())
                // use closes the body after reading it; a null body becomes an error naming the
                // status code, so it ends in onFailure.
                val json = response.body()?.use { it.string() } ?: error("HTTP ${response.code()}")
                // The !! turns a JSON null into a failure as well.
                moshi.adapter(VersionInfo::class.java).fromJson(json)!!
            }.onSuccess {
                latestVersion = it
                // A server code of 12 against an app code of 11 gives true, and equal codes give
                // false. The cast requires the application to extend AhzyApplication.
                oIsNeedUpdate.value = it.versionCode > (app as AhzyApplication).versionCode
            }.onFailure {
                // Network, status and parse failures are only logged, and oIsNeedUpdate keeps its
                // initial false.
                AppLogger.e("update check failed: ${it.message}")
            }
        }
    }
}
