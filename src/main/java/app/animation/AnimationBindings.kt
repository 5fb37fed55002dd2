/*
 * Binding adapters: one sets a ClickScaleTouchListener built from the bound scale as a view's
 * touch listener, the other starts a bound animator on an ImageView; the two unannotated functions
 * forward to them.
 */
package app.animation

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter

object AnimationBindings {

    @BindingAdapter("bindClickScale")
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setClickScale(view: View, scaleValue: Float) {
        view.setOnTouchListener(ClickScaleTouchListener(scaleValue))
    }

    @BindingAdapter("useShowAnimatorRotate")
    @JvmStatic
    fun setRotateAnimator(view: ImageView, animator: Animator?) {

        // A null animator skips all three calls; otherwise the duration is overridden to 800 ms
        // before starting.
        animator?.setTarget(view)
        animator?.setDuration(800L)
        animator?.start()
    }

    @JvmStatic
    fun setScaleForClick(view: View, scaleValue: Float) = setClickScale(view, scaleValue)

    @JvmStatic
    fun setAnimator(view: ImageView, animator: Animator?) = setRotateAnimator(view, animator)
}
