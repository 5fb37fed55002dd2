package app.binding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import app.click.ClickThrottler
import app.util.RoundRadius

/**
 * DataBinding 通用适配集合。
 *  - setGone: 条件隐藏
 *  - setRadius: 圆角裁剪
 *  - setThrottledClick: 点击监听经 ClickThrottler 包装
 */
object BindingAdapters {

    /**
     * View.GONE 切换。
     */
    @BindingAdapter(value = ["gone"], requireAll = false)
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        // A false value always sets VISIBLE, which overrides any INVISIBLE state set elsewhere.
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /**
     * 圆角裁剪，半径在每次计算轮廓时经 RoundRadius 换算。
     */
    @BindingAdapter("radius")
    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        // Each call replaces any outline provider already set on the view.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // The current width and height are read each time the outline is computed, so the
                // corners follow resizes.
                outline.setRoundRect(0, 0, v.width, v.height, RoundRadius.toPx(radius))
            }
        }
        // Without clipping, the outline only shapes the shadow, and the content keeps square
        // corners.
        view.clipToOutline = true
    }

    @BindingAdapter(value = ["android:onClick", "interval"], requireAll = false)
    @JvmStatic
    fun setThrottledClick(
        view: View,
        callback: View.OnClickListener?
    ) {
        // Every listener bound through android:onClick is wrapped, so throttling always applies;
        // a null listener clears the click.
        view.setOnClickListener(callback?.let { ClickThrottler(it) })
    }

    @JvmStatic
    fun throttledClick(view: View, callback: View.OnClickListener?) = setThrottledClick(view, callback)

    @JvmStatic
    fun setOnClick(view: View, callback: View.OnClickListener?) = setThrottledClick(view, callback)

    @JvmStatic
    fun radius(view: View, radius: Float) = setRadius(view, radius)
}
