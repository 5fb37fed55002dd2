/*
 * Opens home, hardware and screen-check hosts one above the other, then navigates back from the
 * screen check. Both hosts above home must be finishing, and home must not.
 */
package com.norbetro.yingjia

import com.norbetro.yingjia.module.ui.fragment.HardWareFragment
import com.norbetro.yingjia.module.ui.fragment.HomeFragment
import com.norbetro.yingjia.module.ui.fragment.ScreenCheckFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameworkTest : AppTestSupport() {

    @Test
    fun backFromTheScreenCheckClosesThePagesAboveHome() {
        // seed() builds MainActivity first, which also fills the result rows.
        seed()
        val home = open(HomeFragment::class.java)
        val hardware = open(HardWareFragment::class.java)
        val screenCheck = open(ScreenCheckFragment::class.java, "flag" to 0)
        page<ScreenCheckFragment>(screenCheck).navigateBack()
        assertTrue(screenCheck.isFinishing)
        assertTrue(hardware.isFinishing)
        assertFalse(home.isFinishing)
    }
}
