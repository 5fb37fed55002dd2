/*
 * Builds its content in code rather than from a layout: a vertical card with a title and a body
 * text, taken from the four properties, which must be set before the view is created.
 */
package com.rainy.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A message dialog: a title over a text on a rounded card.
 */
class CommonDialog : BaseDialog() {
    var cornerRadius = 0f
    var alphaValue = 1f
    var title: String = ""
    var content: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels; at density 3 that is 48 px, and the body text gets half of it above.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            alpha = alphaValue
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                // Qualified because inside this apply the bare name would be the drawable's own
                // radius; the value is taken as dp.
                cornerRadius = this@CommonDialog.cornerRadius * resources.displayMetrics.density
            }
            addView(TextView(context).apply {
                text = title
                textSize = 17f
                setTextColor(Color.BLACK)
            })
            addView(TextView(context).apply {
                text = content
                textSize = 14f
                setTextColor(Color.DKGRAY)
                setPadding(0, padding / 2, 0, 0)
            })
        }
    }
}
