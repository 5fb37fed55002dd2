package com.google.android.exoplayer2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.InvisibleFragment

class o00000O_2(@JvmField val OooO0Oo: Any) : o000Ooo.o0000Ooo_2.OooO00o_2,
    ActivityResultCallback<Any> {
    override fun invoke(p1: Any?) {
        // OooO0Oo must be a List here but an InvisibleFragment in onActivityResult.
        val self = OooO0Oo as List<*>
        (p1 as o00O00o0_2.OooO0O0_2).Oooo(self)
    }

    override fun onActivityResult(p1: Any?) {
        val self = OooO0Oo as InvisibleFragment
        val activityResult = p1 as ActivityResult
        val i = InvisibleFragment.OooO0o0

        // The result is not read; its arrival just hands a new OooOO0_2 to OooO0oo.
        self.OooO0oo(com.permissionx.guolindev.request.OooOO0_2(self))
    }
}
