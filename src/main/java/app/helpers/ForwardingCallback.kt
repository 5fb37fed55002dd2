package app.helpers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.o00000O0_2
import com.google.android.exoplayer2.o00O00o0_2
import com.google.android.exoplayer2.oOO00O_2
import com.permissionx.guolindev.request.InvisibleFragment
import layer.AnimatorLayer
import util.Invocable
import util.Listeners

/**
 * One object serves three interfaces, and each override casts target to the type it needs, so a
 * mismatched target throws ClassCastException.
 */
class ForwardingCallback(val target: Any?, val kind: Int) : Listeners.Listener<Any?>,
    Invocable<Any?>, ActivityResultCallback<Any?> {

    override fun accept(listener: Any?) {
        val error = target as Exception
        (listener as com.google.android.exoplayer2.drm.OooO0OO_2.OooO00o_2).OooO0o0(error)
    }

    // Which event is forwarded depends on the kind given at construction.
    override fun invoke(listener: Any?) {
        // Kinds 1 and 2 select a listener call; any other kind, including 0, treats the listener
        // as an AnimatorLayer.
        when (kind) {
            1 -> {
                val info = target as oOO00O_2
                (listener as o00O00o0_2.OooO0O0_2).OoooO0O(info.OooOOO)
            }
            2 -> {
                val component = target as o00000O0_2.OooO0O0_2
                (listener as o00O00o0_2.OooO0O0_2).Oooo0(component.`this$0`.Oooo0O0)
            }
            else -> (listener as AnimatorLayer).onStateChanged()
        }
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as InvisibleFragment
        // The cast fails for anything but an ActivityResult; the result's contents are not
        // otherwise read.
        result as ActivityResult
        fragment.OooO0oo(com.permissionx.guolindev.request.OooO0o_2(fragment))
    }

}
