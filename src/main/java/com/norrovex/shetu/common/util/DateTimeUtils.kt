/*
 * Turns Unix timestamps into Chinese relative-time labels and fixed date strings, and builds and
 * parses yyyy-MM-dd dates. The relative formatters take timestamps in seconds and compute a signed
 * second difference against the current clock, either through secondsSince or inline. They then
 * pick the first matching bucket in ascending threshold order, and most fall back to formatDate
 * from 30 days on. toDate and isSameDay take milliseconds instead. parseDate depends on
 * buildDateString for zero padding, and isBeforeDate and isNowBeforeDate build on parseDate. Every
 * formatter creates its own SimpleDateFormat per call, so no formatter state is shared.
 */
package com.norrovex.shetu.common.util

import com.blankj.utilcode.util.TimeUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// 日期工具 yyyy-MM-dd
object DateTimeUtils {

    // 格式化未来时间（1分钟后，x小时后，x天后，超过一个月显示日期）
    @JvmStatic
    fun formatFutureTime(date: Long): String {
        // Subtracts the current time in seconds from date, so date must be in seconds; a zero or
        // negative difference (a past time) also lands in the first branch.
        val seconds = (date - Calendar.getInstance().timeInMillis / 1000).toInt()
        return when {
            seconds <= 60 -> "1分钟后"
            seconds < 60 * 60 -> "${seconds / 60}分钟后"
            seconds < 60 * 60 * 24 -> "${seconds / 3600}小时后"
            // Covers differences just over one day up to exactly two days: 150000 seconds reads as
            // one day, while 200000 seconds reaches the next branch as 200000 / 86400 = 2 days.
            seconds <= 60 * 60 * 24 * 2 -> "1天后"
            seconds < 60 * 60 * 24 * 30 -> "${seconds / (24 * 3600)}天后"
            else -> //大于一个月显示实打实的时间
                formatDate(date)
        }
    }

    /**
     * Expects date in seconds; for example, 7200 seconds ago lands in the hour branch as 7200 / 60
     * / 60 = 2 hours.
     */
    @JvmStatic
    fun formatTimeAgo(date: Long): String {
        val seconds = secondsSince(date)
        return when {
            seconds < 1 * 60//一分钟内，显示刚刚
            -> "刚刚"
            seconds < 1 * 60 * 60//一小时内，显示分钟数
            -> "${seconds / 60}分钟前"
            seconds < 1 * 60 * 60 * 24//一天内，显示小时数
            -> "${seconds / 60 / 60}小时前"
            seconds < 1 * 60 * 60 * 24 * 2//两天内，显示“昨天”
            -> "昨天"
            seconds < 1 * 60 * 60 * 24 * 30//一个月内，生成一个天数
            -> "${seconds / 60 / 60 / 24}天前"
            else -> //大于一个月显示实打实的时间
                formatDate(date)
        }
    }

    fun isNowBeforeDate(year: Int, month: Int, day: Int): Boolean {

        return isBeforeDate(Date(), year, month, day)
    }

    fun isBeforeDate(date: Date, year: Int, month: Int, day: Int): Boolean {

        val parsedDate = parseDate(year, month, day)

        // If parseDate returns null, the result is false instead of an exception.
        return parsedDate?.let { date.before(it) } ?: false

    }

    fun formatMonthDayTime(date: Long): String {
        val c = Calendar.getInstance();
        // The input is in seconds, so multiplying by 1000 gives the milliseconds Calendar needs;
        // the kk pattern prints hours 1 to 24, so midnight shows as 24.
        c.timeInMillis = date * 1000
        val format = SimpleDateFormat("MM/dd kk:mm")
        return format.format(c.time);
    }

    fun parseDate(year: Int, month: Int, day: Int): Date? {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateString = buildDateString(year, month, day)

        // Parse errors become null; with SimpleDateFormat's default leniency, out-of-range values
        // such as month 13 roll into the next year instead of failing.
        return try {
            format.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    fun secondsSince(date: Long): Int {
        val nowSeconds = Calendar.getInstance().timeInMillis / 1000
        // Positive for past timestamps and negative for future ones; the Long difference is
        // narrowed to Int.
        return (nowSeconds - date).toInt()
    }

    fun formatTimeAgoFromString(date: String): String {
        val dateSeconds = stringToSeconds(date)
        // The string is parsed with TimeUtils.string2Millis and its default pattern, then bucketed
        // the same way as in formatTimeAgo.
        val seconds = secondsSince(dateSeconds)
        return when {
            seconds < 1 * 60//一分钟内，显示刚刚
            -> "刚刚"
            seconds < 1 * 60 * 60//一小时内，显示分钟数
            -> "${seconds / 60}分钟前"
            seconds < 1 * 60 * 60 * 24//一天内，显示小时数
            -> "${seconds / 60 / 60}小时前"
            seconds < 1 * 60 * 60 * 24 * 2//两天内，显示“昨天”
            -> "昨天"
            seconds < 1 * 60 * 60 * 24 * 30//一个月内，生成一个天数
            -> "${seconds / 60 / 60 / 24}天前"
            else -> //大于一个月显示实打实的时间
                formatDate(dateSeconds)
        }
    }

    fun formatOnlineStatus(date: Long): String {
        val seconds = secondsSince(date)
        return when {
            // Anything under five minutes, including a negative difference, counts as online; from
            // seven days on the result is an empty string.
            seconds < 5 * 60 -> "在线"
            seconds < 60 * 60 -> "${seconds / 60}分钟前在线"
            seconds < 60 * 60 * 24 -> "${seconds / 60 / 60}小时前在线"
            // Only reached from one to three days, so the day count is 1 or 2.
            seconds < 60 * 60 * 24 * 3 -> "${seconds / 60 / 60 / 24}天前在线"
            seconds < 60 * 60 * 24 * 7 -> "最近活跃"//一周内显示最近活跃状态
            else -> ""
        }
    }

    /**
     * Unlike the formatters, timestamp here is in milliseconds.
     */
    fun toDate(timestamp: Long): Date {
        val c = Calendar.getInstance()
        c.timeInMillis = timestamp
        return c.time
    }

    fun formatDate(date: Long): String {
        val c = Calendar.getInstance();
        c.timeInMillis = date * 1000
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(c.time);
    }

    fun formatDateDotted(date: Long): String {
        val c = Calendar.getInstance();
        c.timeInMillis = date * 1000
        val format = SimpleDateFormat("yyyy.MM.dd")
        return format.format(c.time);
    }

    fun stringToSeconds(date: String): Long {
        return TimeUtils.string2Millis(date) / 1000
    }

    // 返回本月剩余天数（含今天）
    fun getDaysInCurrentMonth(): Int {
        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        calendar.set(Calendar.DAY_OF_MONTH, 1) // 将日期设置为当前月份的第一天
        // Rolling changes only the day field, so from day 1 it wraps to this month's last day
        // without moving into the previous month.
        calendar.roll(Calendar.DAY_OF_MONTH, -1) // 在当月内往回滚动一天，即当月最后一天

        val daysInMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // Example: on day 20 of a 31-day month, 31 - 20 + 1 = 12, with today included.
        return daysInMonth - currentDay + 1
    }


    /**
     * Both arguments are milliseconds; they match when their calendar dates, in local time and the
     * default locale, are equal.
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val date1 = toDate(timestamp1)
        val date2 = toDate(timestamp2)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(date1) == sdf.format(date2)
    }

    fun buildDateString(year: Int, month: Int, day: Int): String {
        // Pads one-digit values, so month 3 and day 7 become "03" and "07", which is what the
        // yyyy-MM-dd pattern in parseDate expects.
        val monthPrefix = if (month < 10) "0" else ""
        val dayPrefix = if (day < 10) "0" else ""
        return "$year-$monthPrefix$month-$dayPrefix$day"
    }
}
