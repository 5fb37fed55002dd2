package androidx.activity

class OwnerBackPressRunnable(target: Any?, kind: Int) : Runnable {

    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    override fun run() {
        // Kind 0 expects a back-press dispatcher owner such as a ComponentDialog; every other value
        // runs target as a Function0.
        when (kind) {
            0 -> (target as OnBackPressedDispatcherOwner).onBackPressedDispatcher.onBackPressed()
            else -> (target as Function0<*>).invoke()
        }
    }

}
