/*
 * Turns a millisecond timestamp into a short "updated" label for news items. formatTimeSpanNatural
 * chooses by calendar day (today, yesterday, this year, older) through DateFormatter, while
 * formatTimeSpanRelative chooses by whole 24-hour spans elapsed. Both hand the same-day case to
 * formatInDay, and every age is measured against the device clock at call time.
 */
package com.drasazo.ui.main.cars.news.view

import android.content.Context
import android.content.res.Resources
import com.cmbchina.car.R
import com.drasazo.util.DateFormatter
import java.util.Date

private const val MILLIS_PER_SECOND = 1000
private const val ONE_MINUTE = 60 * MILLIS_PER_SECOND
private const val ONE_HOUR = 60 * ONE_MINUTE
private const val HOURS_PER_DAY = 24
private const val ONE_DAY = HOURS_PER_DAY * ONE_HOUR
private const val DAYS_PER_WEEK = 7
private const val DAYS_PER_MONTH = 30

fun formatTimeSpanNatural(time: Long, context: Context): String {
  val date = DateFormatter.toDate(time)
  val resources = context.resources
  val updateTime = if (DateFormatter.isToday(date)) {
    formatInDay(time, resources)
  } else if (DateFormatter.isYesterday(date))
    resources.getString(R.string.updated_time_yesterday)
  else if (DateFormatter.isThisYear(date))
    DateFormatter.monthDay(date)
  else DateFormatter.englishDateNoTime(date)
  return updateTime
}

fun formatTimeSpanRelative(time: Long, context: Context): String {
  val resources = context.resources
  // Integer division truncates, so a time 30 hours old gives diffDay 1 and anything under 24 hours
  // gives 0, whatever the calendar date.
  val diffDay = (Date().time - time) / ONE_DAY
  val updateTime = if (diffDay == 0L) {
    formatInDay(time, resources)
  } else {
    formatForDays(time, resources)
  }
  return updateTime
}


private fun formatInDay(time: Long, resouces: Resources): String {
  // A timestamp in the future gives a negative diff, which falls into the first branch.
  val diff = Date().time - time
  return when {
    diff < ONE_MINUTE -> resouces.getString(R.string.updated_time_just_now)
    // The count is whole minutes, truncated: a diff of 150,000 ms yields 2.
    diff < ONE_HOUR -> resouces.getString(R.string.updated_time_in_hour,
            diff / ONE_MINUTE)
    else -> resouces.getString(R.string.updated_time_in_today,
            diff / ONE_HOUR)
  }
}

private fun formatForDays(time: Long, resouces: Resources): String {
  val days = (Date().time - time) / ONE_DAY
  return when {
    // Buckets by day count: 10 days fails the week test and gives 10 / 7 = 1 for the month string,
    // and 75 days gives 75 / 30 = 2 for the year string.
    days < DAYS_PER_WEEK -> resouces.getString(R.string.updated_time_in_week,
            days)
    days < DAYS_PER_MONTH -> resouces.getString(R.string.updated_time_in_month,
            days / DAYS_PER_WEEK)
    else -> resouces.getString(R.string.updated_time_in_year,
            days / DAYS_PER_MONTH)
  }
}
