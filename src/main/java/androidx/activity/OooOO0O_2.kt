package androidx.activity

import androidx.appcompat.widget.Toolbar

class OooOO0O_2(target: Any?, kind: Int) : Runnable {

    @JvmField
    val OooO0Oo: Int = kind

    @JvmField
    val OooO0o0: Any? = target

    override fun run() {
        val target = OooO0o0
        // Kinds 0 and 1 expect fixed target types; any other kind runs a Function0 and discards its
        // result.
        when (OooO0Oo) {
            0 -> (target as OnBackPressedDispatcher).onBackPressed()
            1 -> (target as Toolbar).collapseActionView()
            else -> (target as Function0<*>).invoke()
        }

    }

}
