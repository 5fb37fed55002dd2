package app.helpers;

import android.animation.ValueAnimator;

import com.airbnb.lottie.AsyncUpdates;

/**
 * Forwards every animator frame to the drawable. While async updates are not ENABLED, frames leave
 * the drawable untouched.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationDrawable drawable;

    public AnimationUpdateListener(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AnimationDrawable drawable = this.drawable;

        // Redraw on every frame only while asynchronous updates are enabled
        if (AnimationSettings.asyncUpdates == AsyncUpdates.ENABLED) {
            drawable.invalidateSelf();
        }
    }
}
