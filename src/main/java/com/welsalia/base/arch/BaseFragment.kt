package com.welsalia.base.arch

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A page of the app. Its coroutines run in the fragment's lifecycle scope. With [hasToolbar] the
 * content gets a top bar whose back button calls [navigateBack].
 */
abstract class BaseFragment : Fragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    /** The top bar above the content, or null when [hasToolbar] is false. */
    var topBar: QMUITopBarLayout? = null
        private set

    open fun hasToolbar(): Boolean = true

    /** Pages that lay themselves out under the status bar return false. */
    open fun isImmersive(): Boolean = true

    /**
     * Swipe-back, lazy loading and checking are features of page hosts that offer them;
     * the fragment host of this app offers none, so only the pages' answers are kept.
     */
    open fun isSwipeBackEnabled(): Boolean = true

    open fun isLazyLoad(): Boolean = true

    open fun isCheckEnabled(): Boolean = true

    /**
     * Called first by [navigateBack]; a page that leads back to home in its own way does it here
     * and returns true when the page itself should stay open.
     */
    open fun navigateToHome(): Boolean = false

    /** Leaves the page: closes its host activity unless [navigateToHome] keeps it. */
    fun navigateBack() {
        if (!navigateToHome()) {
            activity?.finish()
        }
    }

    /** Wraps the page content below a top bar when [hasToolbar] is true. */
    protected fun attachTopBar(content: View): View {
        if (!hasToolbar()) {
            return content
        }
        val context = requireContext()
        val bar = QMUITopBarLayout(context)
        bar.addLeftBackImageButton().setOnClickListener { navigateBack() }
        topBar = bar
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
