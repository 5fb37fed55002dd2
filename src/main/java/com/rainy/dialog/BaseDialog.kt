/*
 * Window settings live in private fields that the setters change and the dialog reads later.
 * onCreateDialog applies the two cancel rules once, and each onStart applies gravity, dim, a
 * transparent background and the width. Make settings before show, since a change after onStart
 * waits for the next start.
 */
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog shown from a fragment or an activity, sized to a share of the screen width.
 */
open class BaseDialog : DialogFragment() {
    private var widthScale = 0.8f
    private var gravity = Gravity.CENTER
    private var dimAmount = 0.5f
    private var cancelOnBack = true
    private var cancelOnOutside = true
    /**
     * Fragment-manager tag used by both show methods; it defaults to the runtime class's simple
     * name.
     */
    var dialogTag: String = javaClass.simpleName

    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    fun setCancelOnBack(cancel: Boolean) {
        cancelOnBack = cancel
    }

    fun setCancelOnOutside(cancel: Boolean) {
        cancelOnOutside = cancel
    }

    fun showInFragment(fragment: Fragment) {
        show(fragment.childFragmentManager, dialogTag)
    }

    fun showInActivity(activity: FragmentActivity) {
        show(activity.supportFragmentManager, dialogTag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(cancelOnOutside)
        // Consuming the back key only when cancelOnBack is false keeps the dialog open; otherwise
        // the key passes on and cancels it.
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !cancelOnBack }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // No window yet, or none at all, means there is nothing to size.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(gravity)
        window.setDimAmount(dimAmount)
        // On a 1080 px wide screen the default 0.8 gives 864 px; the height follows the content.
        val width = (resources.displayMetrics.widthPixels * widthScale).toInt()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
