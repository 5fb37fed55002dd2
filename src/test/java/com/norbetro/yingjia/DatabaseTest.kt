/*
 * Checks the rows that MainActivity seeds with LitePal. Ids 1 to 23 must exist with result 0 and
 * id 24 must not, and a second launch must keep a changed result instead of seeding again.
 */
package com.norbetro.yingjia

import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest : AppTestSupport() {

    private fun row(id: Int): ResultDataBean? = LitePal.where("id = ?", "$id").findFirst(ResultDataBean::class.java)

    @Test
    fun mainActivitySeedsRowsOneToTwentyThree() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        for (id in 1..23) {
            assertEquals(0, row(id)!!.result)
        }
        assertNull(row(24))
    }

    @Test
    fun aSecondLaunchLeavesTheSeededRowsAsTheyWere() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Row 15 is changed before the second launch: its result must still be 1 afterwards, and
        // no row 24 may appear.
        row(15)!!.apply { result = 1 }.save()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(1, row(15)!!.result)
        assertNull(row(24))
    }
}
