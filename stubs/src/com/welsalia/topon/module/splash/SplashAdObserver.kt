// Stand-in for the maker's TopOn ad module, an ad service that is not rebuilt here: it shows no ad.
package com.welsalia.topon.module.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.splash.SplashAdLoader

/** Loads a pending splash ad when the page resumes and drops its container when it ends. */
class SplashAdObserver(private val loader: SplashAdLoader) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        loader.loadIfPending()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        loader.container = null
    }
}
