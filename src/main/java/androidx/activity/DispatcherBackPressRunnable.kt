package androidx.activity

import androidx.appcompat.widget.Toolbar

class DispatcherBackPressRunnable(target: Any?, kind: Int) : Runnable {

    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    override fun run() {
        // Kinds 0 and 1 expect fixed target types; any other kind runs a Function0 and discards its
        // result.
        when (kind) {
            0 -> (target as OnBackPressedDispatcher).onBackPressed()
            1 -> (target as Toolbar).collapseActionView()
            else -> (target as Function0<*>).invoke()
        }

    }

}
