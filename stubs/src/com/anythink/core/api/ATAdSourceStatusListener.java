// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not rebuilt here: it finds no ad.
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceAttempt(ATAdInfo entity);

    void onAdSourceBiddingAttempt(ATAdInfo entity);

    void onAdSourceBiddingFail(ATAdInfo entity, AdError adError);

    void onAdSourceBiddingFilled(ATAdInfo entity);

    void onAdSourceLoadFail(ATAdInfo entity, AdError adError);

    void onAdSourceLoadFilled(ATAdInfo entity);
}
