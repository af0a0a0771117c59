/*
 * Converts Long amounts between DurationUnits through their TimeUnit, so 1500 milliseconds in
 * seconds gives 1, and overflow saturates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.time

import kotlin.time.DurationUnit

public object DurationConverter {
    @JvmStatic
    public fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
    }
}
