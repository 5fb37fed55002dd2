/*
 * Redraws on every touch event. dispatchTouchEvent copies the pointer positions into a list, and
 * onDraw paints a filled circle of radius 80 px at each one and the list size near the top-left
 * corner.
 */
package com.norbetro.yingjia.module.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The multi-point test: a circle under each finger on the screen and the number of fingers, seen
 * before the page's own touch listener gets the event.
 */
class MyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val points = ArrayList<PointF>()
    private val circle = Paint().apply { color = Color.parseColor("#FF5B8FF9") }
    private val text = Paint().apply {
        color = Color.BLACK
        textSize = 48f
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        points.clear()
        val action = event.actionMasked
        // After the last finger lifts or the gesture is cancelled the list stays empty, so the
        // count shows 0.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            for (i in 0 until event.pointerCount) {
                // The lifting finger is still in the event; skipping it means two fingers with one
                // lifting draw one circle and show 1.
                if (action == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex) continue
                points.add(PointF(event.getX(i), event.getY(i)))
            }
        }
        invalidate()
        return super.dispatchTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (point in points) {
            canvas.drawCircle(point.x, point.y, 80f, circle)
        }
        canvas.drawText("${points.size}", 48f, 96f, text)
    }
}
