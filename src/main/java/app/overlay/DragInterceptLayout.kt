/*
 * FrameLayout that takes a gesture from its children once it moves over 10 pixels on either axis;
 * down stores raw screen coordinates and zeroes the deltas, each move recomputes them, and up
 * judges the deltas left by the last move.
 */
package app.overlay

import android.app.Service
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 根据触摸移动量判定是否拦截触摸事件（位移阈值 10 像素）。
 */
class DragInterceptLayout(
    context: Service
) : FrameLayout(context, null, 0) {

    var downRawX = 0
    var downRawY = 0
    var deltaX = 0
    var deltaY = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        /* 按下记录初始坐标；移动计算位移；超过阈值即认为可拖动（返回 true） */
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX.toInt()
                downRawY = ev.rawY.toInt()
                deltaX = 0
                deltaY = 0
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                deltaX = ev.rawX.toInt() - downRawX
                deltaY = ev.rawY.toInt() - downRawY
                // Example: down at (100,100) and a move to (105,112) give deltas 5 and 12, so 12 >
                // 10 intercepts.
                return abs(deltaX) > 10 || abs(deltaY) > 10
            }
            MotionEvent.ACTION_UP -> {
                val moved = abs(deltaX) > 10 || abs(deltaY) > 10
                return moved
            }
        }
        return false
    }
}
