package com.google.android.exoplayer2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.InvisibleFragment

class o000000O_2(@JvmField val OooO0Oo: Any) :
    o000Ooo.o0000Ooo_2.OooO00o_2, o00000O0.OooO00o_2.OooO0o_2, ActivityResultCallback<Any> {

    // scales the microsecond value and clamps it to [0, OooOO0 - 1]
    override fun OooO00o(p1: Long): Long {
        // Each entry point casts OooO0Oo to its own type, so a holder of another type throws
        // ClassCastException.
        val self = OooO0Oo as o00000O0.o0OoOo0_2
        // Multiplying before dividing keeps precision: p1 = 2,000,000 with OooO0o0 = 48,000 gives
        // 96,000, then capped.
        return o000Ooo.o000OO00_2.OooO(
            p1 * self.OooO0o0 / 1000000L, 0, self.OooOO0 - 1L
        )
    }

    override fun invoke(p1: Any?) {
        val self = OooO0Oo as oOO00O_2
        (p1 as o00O00o0_2.OooO0O0_2).Ooooo0o(
            self.OooO0o
        )
    }

    override fun onActivityResult(p1: Any?) {
        val self = OooO0Oo as InvisibleFragment
        val activityResult = p1 as ActivityResult
        val i = InvisibleFragment.OooO0o0
    }
}
