package com.norrovex.shetu.common.widget.picker.entity

import java.io.Serializable
import java.util.Calendar

/** A calendar date (month 1-12) with an optional time of day. */
class DateEntity : Serializable {
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0

    /** This date and time in the default time zone, as epoch milliseconds. */
    fun toTimeInMillis(): Long = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day, hour, minute)
    }.timeInMillis

    companion object {
        fun target(year: Int, month: Int, day: Int) = DateEntity().also {
            it.year = year
            it.month = month
            it.day = day
        }

        fun today(): DateEntity {
            val c = Calendar.getInstance()
            return target(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH]).also {
                it.hour = c[Calendar.HOUR_OF_DAY]
                it.minute = c[Calendar.MINUTE]
            }
        }
    }
}
