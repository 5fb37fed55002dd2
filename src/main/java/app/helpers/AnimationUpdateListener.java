/*
 * Connects a ValueAnimator to a Lottie drawable: each animation frame asks the drawable to redraw,
 * but only while that drawable has async updates enabled.
 */
package app.helpers;

import android.animation.ValueAnimator;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Drawable invalidated on each frame, fixed at construction.
     */
    public final LottieDrawable drawable;

    public AnimationUpdateListener(LottieDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Redraw on every frame only while asynchronous updates are enabled
        if (drawable.getAsyncUpdates() == AsyncUpdates.ENABLED) {
            drawable.invalidateSelf();
        }
    }
}
