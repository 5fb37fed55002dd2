/*
 * A Runnable whose kind selects the action on callback: invalidate the options menu, hide a
 * loading bar, or step a SplashActivity's progress. Any kind other than 0 or 1 requires a
 * SplashActivity.
 */
package androidx.activity

import android.view.KeyEvent
import androidx.core.widget.ContentLoadingProgressBar
import com.norbetro.yingjia.module.splash.SplashActivity

class KeyCallbackRunnable(callback: KeyEvent.Callback?, kind: Int) : Runnable {

    @JvmField
    val kind: Int = kind

    @JvmField
    val callback: KeyEvent.Callback? = callback

    override fun run() {
        when (kind) {
            0 -> (callback as ComponentActivity).invalidateOptionsMenu()
            1 -> (callback as ContentLoadingProgressBar).hide()
            else -> {
                // Advances the splash progress by one step until it reaches 100.
                val activity = callback as SplashActivity
                // Once firstRun is false, each later run does nothing.
                if (activity.firstRun) {
                    val progress = activity.counter + 1
                    activity.counter = progress
                    // At counter 99, the next run sets 100, clears firstRun and shows 100 on the
                    // bar.
                    if (progress >= 100) {
                        activity.firstRun = false
                    }
                    val bar = activity.progressBar
                    if (bar != null) {
                        bar.setProgress(progress)
                    }
                }
            }
        }
    }

}
