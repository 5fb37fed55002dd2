/*
 * Subclasses supply the container, the tab colour, the fragment classes, and optional arrays of
 * titles and icons. createTabView builds each indicator as a vertical LinearLayout with an
 * ImageView at child 0 and a TextView at child 1, and the update methods depend on that order.
 * onTabChangeListener parses the tab id as the tab's index, restyles the old and new tabs, and
 * stores the new index in currentIndex. Tab ids must therefore be the decimal indexes of the tab
 * widget's children.
 */
package tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * The tabs of a tab host: fragment classes, titles and icons, and the tab views, which show the
 * selected icon and the tab colour on the current tab.
 */
abstract class TabConfig(
    val mTabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    val context: Context,
    var currentIndex: Int
) {
    abstract val containerId: Int
    abstract val tabColor: Int
    abstract val tabClasses: Array<Class<*>>
    open val selectedIcons: Array<Int>? = null
    open val unselectedIcons: Array<Int>? = null
    open val titleIds: Array<Int>? = null

    /**
     * A tab id that is not a number is ignored and leaves currentIndex unchanged.
     */
    val onTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        val index = tabId?.toIntOrNull() ?: return@OnTabChangeListener
        // Without unselected icons only the title colours change; for example, moving from tab 0
        // to tab 2 turns title 0 gray and title 2 tabColor.
        if (unselectedIcons.isNullOrEmpty()) {
            updateTitleState(currentIndex, false)
            updateTitleState(index, true)
        } else {
            updateTabState(currentIndex, false)
            updateTabState(index, true)
        }
        currentIndex = index
    }

    /** A tab view with the icon above the title; either may be absent. */
    fun createTabView(titleId: Int?, iconId: Int?): View {
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // setPadding takes pixels, so the 12 does not scale with screen density.
            setPadding(0, 12, 0, 12)
        }
        val icon = ImageView(context)
        if (iconId != null) {
            icon.setImageResource(iconId)
        } else {
            icon.visibility = View.GONE
        }
        view.addView(icon)
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.GRAY)
        }
        if (titleId != null) {
            title.setText(titleId)
        } else {
            title.visibility = View.GONE
        }
        view.addView(title)
        return view
    }

    fun updateTitleState(index: Int, selected: Boolean) {
        // A child that is not a LinearLayout, or an index with no child, is skipped.
        val view = mTabHost.tabWidget.getChildTabViewAt(index) as? LinearLayout ?: return
        (view.getChildAt(1) as TextView).setTextColor(if (selected) tabColor else Color.GRAY)
    }

    fun updateTabState(index: Int, selected: Boolean) {
        val view = mTabHost.tabWidget.getChildTabViewAt(index) as? LinearLayout ?: return
        val icons = if (selected) selectedIcons else unselectedIcons
        // An index beyond the icon array leaves the current image in place, but the title is still
        // restyled.
        icons?.getOrNull(index)?.let { (view.getChildAt(0) as ImageView).setImageResource(it) }
        updateTitleState(index, selected)
    }
}
