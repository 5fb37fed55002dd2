/*
 * Opens the battery monitor page and checks its chart: twelve values that start at the level
 * announced in AppTestSupport, never rise and never drop below zero. It also checks that the page
 * shows that level as a percentage.
 */
package com.norbetro.yingjia

import com.norbetro.yingjia.module.ui.fragment.BatterMonitorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest : AppTestSupport() {

    @Test
    fun chartProjectsTheDischargeFromTheCurrentLevel() {
        val host = open(BatterMonitorFragment::class.java)
        // Runs queued main-thread work for another 500 ms of virtual time before the chart model
        // is read.
        idle(500)
        val page = page<BatterMonitorFragment>(host)
        val values = page.binding.chartView.chartModel!!.series.single().data.map { (it as Number).toInt() }
        assertEquals(12, values.size)
        assertEquals(BATTERY_LEVEL, values.first())
        assertTrue(values.zipWithNext().all { (a, b) -> b <= a })
        assertTrue(values.all { it >= 0 })
        assertTrue(texts(host.window.decorView).contains("$BATTERY_LEVEL%"))
    }
}
