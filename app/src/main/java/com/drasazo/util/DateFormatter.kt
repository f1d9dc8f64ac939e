/*
 * Extensions build, shift, compare and format java.util.Date values through Calendar and
 * SimpleDateFormat in the default time zone, and the DateFormatter object forwards a subset of
 * them as plain calls. Day checks such as isToday format both dates as day strings and compare the
 * text. Each formatting call builds its own SimpleDateFormat, so no formatter instance is shared.
 */
package com.drasazo.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The receiver is ignored here and in today: the result is always the current instant.
 */
fun Date.now() = Date()

fun Date.today() = Date()

/**
 * Unlike now and today, this uses the receiver, giving one calendar day before it at the same time
 * of day.
 */
fun Date.yesterday() = addDate(-1)

fun Date.timestamp(): Long {
    return this.time
}

/**
 * Starts from 1970-01-01 00:00 local time, and only arguments above zero take effect. Year is
 * added to 1970, day is added to day 1, and month is the zero-based Calendar month. The zone's raw
 * offset is then added so the millis read as UTC. Example in UTC+8: of(hour = 2) starts at
 * -28,800,000 ms, becomes -21,600,000 after the hour is set, and ends at 7,200,000.
 */
fun Date.of(year: Int = -1, month: Int = -1, day: Int = -1, hour: Int = -1, minute: Int = -1, second: Int = -1): Date {
    val cal = Calendar.getInstance()
    cal.set(1970, 0, 1, 0, 0, 0)
    cal.set(Calendar.MILLISECOND, 0)
    if (year > 0) {
        cal.set(Calendar.YEAR, year + 1970)
    }
    if (month > 0) {
        cal.set(Calendar.MONTH, month)
    }
    if (day > 0) {
        cal.set(Calendar.DATE, day + 1)
    }
    if (hour > 0) {
        cal.set(Calendar.HOUR_OF_DAY, hour)
    }
    if (minute > 0) {
        cal.set(Calendar.MINUTE, minute)
    }
    if (second > 0) {
        cal.set(Calendar.SECOND, second)
    }
    cal.add(Calendar.MILLISECOND, cal.get(Calendar.ZONE_OFFSET))
    return cal.time
}

fun Long.toDate() = Date(this)

/**
 * Absolute difference in milliseconds, so the order of the operands does not matter.
 */
operator fun Date.minus(date: Date) = Math.abs(this.time - date.time)

infix fun Date.greaterThan(date: Date) = this.time - date.time > 0

infix fun Date.greaterEqualThan(date: Date) = this.time - date.time >= 0

fun Date.chineseDate(): String = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(this)

fun Date.compactDateTime(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(this)

fun Date.monthDay(): String = SimpleDateFormat("MM-dd", Locale.CHINA).format(this)

fun Date.standardDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(this)

fun Date.englishDateNoTime(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this)

fun Date.englishDate(): String = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(this)

fun Date.englishDateTimeNoSecond(): String {
    return SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(this)
}

/**
 * Formats the date to yyyy-MM-dd and parses it back, which drops the time and yields local
 * midnight of the same day.
 */
fun Date.truncateToDay(): Date {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val dateStr: String = englishDateNoTime()
    return sdf.parse(dateStr)
}

/**
 * 是否今天
 */
fun Date.isToday() = chineseDate() == Date().today().chineseDate()

/**
 * 是否昨天
 */
fun Date.isYesterday() = chineseDate() == Date().yesterday().chineseDate()

/**
 * Compares calendar years in the default zone, not a one-year window back from now.
 */
fun Date.isThisYear(): Boolean {
    val dateCalendar = Calendar.getInstance()
    dateCalendar.time = this
    val dateYear = dateCalendar.get(Calendar.YEAR)
    val nowCalendar = Calendar.getInstance()
    nowCalendar.time = Date()
    val nowYear = nowCalendar.get(Calendar.YEAR)
    return dateYear == nowYear
}

/**
 * 加减年
 */
fun Date.addYear(value: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.YEAR, value)
    return calendar.time
}

/**
 * 加减天数
 */
fun Date.addDate(value: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DATE, value)
    return calendar.time
}

/**
 * The date helpers above as plain calls taking the date first.
 */
object DateFormatter {
    fun now(date: Date) = date.now()

    fun timestamp(date: Date) = date.timestamp()

    fun toDate(time: Long) = time.toDate()

    fun minus(date: Date, other: Date) = date - other

    fun addYear(date: Date, value: Int) = date.addYear(value)

    fun truncateToDay(date: Date) = date.truncateToDay()

    fun isToday(date: Date) = date.isToday()

    fun isYesterday(date: Date) = date.isYesterday()

    fun isThisYear(date: Date) = date.isThisYear()

    fun monthDay(date: Date) = date.monthDay()

    fun standardDateTime(date: Date) = date.standardDateTime()

    fun compactDateTime(date: Date) = date.compactDateTime()

    fun englishDate(date: Date) = date.englishDate()

    fun englishDateNoTime(date: Date) = date.englishDateNoTime()

    fun englishDateTimeNoSecond(date: Date) = date.englishDateTimeNoSecond()
}
