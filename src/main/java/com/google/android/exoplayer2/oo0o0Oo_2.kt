package com.google.android.exoplayer2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.InvisibleFragment

class oo0o0Oo_2(@JvmField val OooO0o0: Any, @JvmField val OooO0Oo: Int) :
    o000Ooo.o0000Ooo_2.OooO00o_2, ActivityResultCallback<Any> {
    // the int picks which listener call is made
    override fun invoke(p1: Any?) {
        when (OooO0Oo) {
            // Cases 0 and 1 read a field from OooO0o0 and pass it to p1.
            0 -> {
                val self = OooO0o0 as oOO00O_2
                (p1 as o00O00o0_2.OooO0O0_2).OooOoO0(self.OooOOO0)
            }

            1 -> {
                val self = OooO0o0 as o00000O0_2
                (p1 as o00O00o0_2.OooO0O0_2).OooOoo(self.Oooo0)
            }

            else -> {
                // Any value besides 0 and 1, negatives included, ignores OooO0o0 and needs p1 to
                // be an o000000.OooO0O0_2.
                val self = p1 as o000000.OooO0O0_2
                self.o00Ooo()
            }
        }

    }

    override fun onActivityResult(p1: Any?) {
        val self = OooO0o0 as InvisibleFragment
        val activityResult = p1 as ActivityResult
        val i = InvisibleFragment.OooO0o0

        // The result is ignored; its arrival just hands OooOO0O_2 to OooO0oo.
        self.OooO0oo(com.permissionx.guolindev.request.OooOO0O_2(self))
    }
}
