/*
 * Keeps a ROWS by COLUMNS grid of touched flags. onTouchEvent maps each pointer's position to a
 * cell and marks it. onDraw fills the marked cells and outlines all 112.
 */
package com.norbetro.yingjia.module.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The touch-area test: the screen is a grid of cells, and each cell a finger passes over turns
 * green, so a dead area of the touch screen stays gray.
 */
class ScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val touched = Array(ROWS) { BooleanArray(COLUMNS) }
    private val fill = Paint().apply { color = Color.parseColor("#FF2EAD5B") }
    private val line = Paint().apply {
        color = Color.parseColor("#FFBDBDBD")
        style = Paint.Style.STROKE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before layout the size is zero, and the cell math below would divide by it.
        if (width == 0 || height == 0) return true
        for (i in 0 until event.pointerCount) {
            // For example, x = 500 on a 1080 px wide view gives 500 / 1080 * 8 = 3.7, which is
            // cell 3. coerceIn keeps x = width, and points dragged outside the view, in the edge
            // cells.
            val column = (event.getX(i) / width * COLUMNS).toInt().coerceIn(0, COLUMNS - 1)
            val row = (event.getY(i) / height * ROWS).toInt().coerceIn(0, ROWS - 1)
            // Redraws only when a new cell turns on, so there are at most 112 invalidations.
            if (!touched[row][column]) {
                touched[row][column] = true
                invalidate()
            }
        }
        // Returning true for the down event keeps the move events of the gesture coming to this
        // view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = width.toFloat() / COLUMNS
        val cellHeight = height.toFloat() / ROWS
        for (row in 0 until ROWS) {
            for (column in 0 until COLUMNS) {
                val left = column * cellWidth
                val top = row * cellHeight
                if (touched[row][column]) {
                    canvas.drawRect(left, top, left + cellWidth, top + cellHeight, fill)
                }
                // The outline goes on after the fill, so the border stays visible over green
                // cells.
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, line)
            }
        }
    }

    companion object {
        const val ROWS = 14
        const val COLUMNS = 8
    }
}
