package immersive

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar and navigation bar of an activity's window. A null activity is ignored.
 */
@Suppress("DEPRECATION")
object ImmersiveUtil {

    /** Content draws under a transparent status bar. */
    fun setImmersive(activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decor = window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons, for light screens. */
    fun setStatusBarTextDark(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light status bar icons, for dark screens. */
    fun setStatusBarTextLight(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** Hides the status bar. */
    fun setFullScreen(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun setStatusTextColor(activity: Activity?) = setStatusBarTextDark(activity)

    fun initStatusBar(activity: Activity?) {
        setImmersive(activity)
        setStatusBarTextDark(activity)
    }

    /** White navigation bar. */
    fun initNavigation(activity: Activity?) {
        activity?.window?.navigationBarColor = Color.WHITE
    }

    fun onceMainStatusBar(activity: Activity?) = initStatusBar(activity)

    /** Dialogs take their width from their own width scale, so nothing is resized here. */
    fun onceRevisPadAlertDialogSize(activity: Activity?) {
    }

    fun applyImmersive(activity: Activity?) = setImmersive(activity)
    fun setTranslucentStatusBar(activity: Activity?) = setImmersive(activity)
    fun setupWindow(activity: Activity?) = setImmersive(activity)
    fun applyDarkStatusBar(activity: Activity?) = setStatusBarTextDark(activity)
    fun setDarkStatusBar(activity: Activity?) = setStatusBarTextDark(activity)
    fun setStatusBarStyle(activity: Activity?) = setStatusBarTextDark(activity)
    fun setupStatusBar(activity: Activity?) = setStatusBarTextDark(activity)
    fun applyLightStatusBar(activity: Activity?) = setStatusBarTextLight(activity)
    fun setLightStatusBar(activity: Activity?) = setStatusBarTextLight(activity)
}
