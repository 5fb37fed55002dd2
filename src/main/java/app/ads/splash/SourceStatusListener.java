/*
 * Acts only on a splash ad source's filled load, passing it to the global callback in TopOnHolder
 * tagged as a splash ad; every other source status event is ignored.
 */
package app.ads.splash;

import app.topon.TopOnHolder;

import com.welsalia.topon.TopOnGlobalCallBack;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import org.jetbrains.annotations.Nullable;

public final class SourceStatusListener implements ATAdSourceStatusListener {
    @Override
    public final void onAdSourceAttempt(@Nullable ATAdInfo entity) {
    }

    @Override
    public final void onAdSourceBiddingAttempt(@Nullable ATAdInfo entity) {
    }

    @Override
    public final void onAdSourceBiddingFail(@Nullable ATAdInfo entity, @Nullable AdError adError) {
    }

    @Override
    public final void onAdSourceBiddingFilled(@Nullable ATAdInfo entity) {
    }

    @Override
    public final void onAdSourceLoadFail(@Nullable ATAdInfo entity, @Nullable AdError adError) {
    }

    @Override
    public final void onAdSourceLoadFilled(@Nullable ATAdInfo entity) {
        // The static field is read once into a local, so the null check and the call both see the
        // same value even if the field is reassigned in between.
        TopOnGlobalCallBack cba = TopOnHolder.callback;
        if (cba != null)
            cba.onAdSourceLoadFilled(TopOnGlobalCallBack.AdType.SPLASH, entity);
    }
}
