/*
 * Value holder pairing a TimeUnit with an amount, 10 seconds by default, compared by value.
 */
package app.time

import java.util.concurrent.TimeUnit

class TimeConfig(
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val time: Long = 10L
) {
    override fun toString(): String = buildString {
        append("TimeConfig")
        append("(")
        append("timeUnit=")
        append(timeUnit)
        append(", ")
        append("time=")
        append(time)
        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeConfig) return false
        return timeUnit == other.timeUnit && time == other.time
    }

    override fun hashCode(): Int {
        var result = timeUnit.hashCode()
        // Combines both fields with the usual 31 multiplier, so configs that are equal by equals
        // also share a hash code.
        result = 31 * result + time.hashCode()
        return result
    }
}
