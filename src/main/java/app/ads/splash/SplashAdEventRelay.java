/*
 * Relays splash ad events from the SDK to an optional app listener and to the global callback in
 * TopOnHolder, logging each event first. It reads the container, lifecycle owner, activity, skip
 * view and loading flag from the SplashAdLoader it was built with. A load that is not a timeout
 * shows the ad only when the host is resumed, the ad is ready and the loader is still loading.
 * After such a load, or after a no-ad error, the loader is asked to run any pending load.
 */
package app.ads.splash;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.topon.TopOnHolder;

import com.welsalia.topon.TopOnGlobalCallBack;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.ATSplashSkipInfo;

import logger.AppLogger;

import org.jetbrains.annotations.Nullable;

public final class SplashAdEventRelay implements ATSplashAdListener {
    public final SplashAdLoader session;
    public final SplashEventListener listener;

    @Override
    public final void onAdClick(@Nullable ATAdInfo adInfo) {
        AppLogger.INSTANCE.log("onAdClick, p0: " + adInfo);
        if (listener != null) {
            listener.onAdClick(adInfo);
        }
        TopOnGlobalCallBack callback = TopOnHolder.callback;
        if (callback != null) {
            callback.onAdClick(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onAdDismiss(@Nullable ATAdInfo adInfo, @Nullable ATSplashAdExtraInfo extraInfo) {
        AppLogger.INSTANCE.log("onAdDismiss, p0: " + adInfo + ", p1: " + extraInfo);
        // The ad's views are cleared from the container before either listener is told of the
        // dismiss.
        ViewGroup container = session.container;
        if (container != null) {
            container.removeAllViews();
        }
        if (listener != null) {
            listener.onAdDismiss(adInfo, extraInfo);
        }
        TopOnGlobalCallBack callback = TopOnHolder.callback;
        if (callback != null) {
            callback.onAdDismiss(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        // A timeout is passed only to the app listener, not to the global callback.
        AppLogger.INSTANCE.log("onAdLoadTimeout");
        if (listener != null) {
            listener.onAdLoadTimeout();
        }
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        AppLogger.INSTANCE.log("onAdLoaded, isTimeout: " + isTimeout);
        // A load that arrives after the timeout is dropped entirely, so neither the listener nor
        // loadIfPending runs for it.
        if (isTimeout) {
            return;
        }
        SplashAdLoader loader = session;
        // If the host is not yet resumed, nothing is shown and the listener gets onAdDismiss with
        // null arguments instead of onAdLoaded.
        boolean atLeast = loader.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (atLeast) {
            if (loader.splashAd.isAdReady() && loader.isLoading) {
                ATSplashSkipInfo skipInfo = loader.skipInfo;
                if (skipInfo != null) {
                    loader.splashAd.show(loader.activity, loader.container, skipInfo);
                } else {
                    // Without a skip view, show with the default layout
                    loader.splashAd.show(loader.activity, loader.container);
                }
            }
            // The listener hears onAdLoaded(false) whenever the host is resumed, even if the ad
            // was not ready or loading had stopped and nothing was shown.
            if (listener != null) {
                listener.onAdLoaded(false);
            }
        } else if (listener != null) {
            listener.onAdDismiss(null, null);
        }
        // This runs after either lifecycle branch, so a queued load starts once this load has
        // settled.
        loader.loadIfPending();
    }

    @Override
    public final void onAdShow(@Nullable ATAdInfo adInfo) {
        AppLogger.INSTANCE.log("onAdShow, p0: " + adInfo);
        if (listener != null) {
            listener.onAdShow(adInfo);
        }
        TopOnGlobalCallBack callback = TopOnHolder.callback;
        if (callback != null) {
            callback.onAdShow(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onNoAdError(@Nullable AdError adError) {
        AppLogger.INSTANCE.log("onNoAdError, p0: " + (adError != null ? adError.getFullErrorInfo() : null));
        // Any pending load is started before the listeners hear of the error.
        session.loadIfPending();
        if (listener != null) {
            listener.onNoAdError(adError);
        }
        TopOnGlobalCallBack callback = TopOnHolder.callback;
        if (callback != null) {
            callback.onNoAdError(TopOnGlobalCallBack.AdType.SPLASH, adError);
        }
    }

    public SplashAdEventRelay(SplashAdLoader loader, SplashEventListener listener) {
        this.session = loader;
        this.listener = listener;
    }
}
