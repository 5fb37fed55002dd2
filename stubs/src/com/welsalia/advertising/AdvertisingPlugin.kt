// Stand-in for the maker's advertising plugin, an ad service that is not rebuilt here: it keeps its
// settings and loads no ad.
package com.welsalia.advertising

import android.content.Context

class AdvertisingPlugin {
    var serverUrl: String? = null
        private set
    var timeout = 0L
        private set

    fun initialize(context: Context, serverUrl: String) {
        this.serverUrl = serverUrl
    }

    fun setTimeout(timeout: Long) {
        this.timeout = timeout
    }
}
