/*
 * Redeclares each splash ad callback of the SDK listener with nullable parameters, giving the app
 * its own type for the events that SplashAdEventRelay forwards.
 */
package app.ads.splash;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import org.jetbrains.annotations.Nullable;

public interface SplashEventListener extends ATSplashAdListener {
    @Override
    void onAdClick(@Nullable ATAdInfo adInfo);

    @Override
    void onAdDismiss(@Nullable ATAdInfo adInfo, @Nullable ATSplashAdExtraInfo extraInfo);

    @Override
    void onAdLoadTimeout();

    @Override
    void onAdLoaded(boolean isTimeout);

    @Override
    void onAdShow(@Nullable ATAdInfo adInfo);

    @Override
    void onNoAdError(@Nullable AdError adError);
}
