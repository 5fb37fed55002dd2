package visibility

import android.view.View
import app.binding.BindingAdapters

object ViewVisibilityHelper {
    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = BindingAdapters.setGone(view, !visible)
}
