package com.drasazo.util

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a server date, written as standardDateTime() writes it.
 */
fun String.parseDate(): Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this)

object DateUtils {
    fun parseDate(date: String): Date = date.parseDate()

    /**
     * URL-encodes [value] as UTF-8, so it can travel as one query or form value.
     */
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
