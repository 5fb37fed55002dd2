// Stand-in for the maker's advertising plugin, an ad service that is not rebuilt here: it takes
// its settings and loads no ad.
package com.welsalia.advertising

import android.content.Context

class AdvertisingPlugin {
    fun initialize(context: Context, serverUrl: String) {
    }

    fun setTimeout(timeout: Long) {
    }
}
