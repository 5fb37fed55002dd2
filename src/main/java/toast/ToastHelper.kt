package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {
    /**
     * Shows a short toast from the fragment's context; a detached fragment shows nothing.
     */
    fun show(fragment: Fragment, msg: String) {
        val context = fragment.context ?: return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
