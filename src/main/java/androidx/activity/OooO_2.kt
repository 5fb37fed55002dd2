package androidx.activity

class OooO_2(target: Any?, kind: Int) : Runnable {

    @JvmField
    val OooO0Oo: Int = kind

    @JvmField
    val OooO0o0: Any? = target

    override fun run() {
        val target = OooO0o0
        // Kind 0 expects a back-press dispatcher owner such as a ComponentDialog; every other value
        // runs target as a Function0.
        when (OooO0Oo) {
            0 -> (target as OnBackPressedDispatcherOwner).onBackPressedDispatcher.onBackPressed()
            else -> (target as Function0<*>).invoke()
        }
    }

}
