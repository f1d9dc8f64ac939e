/*
 * Checks DateFormatter and this package's extensions parseDate, greaterThan and addDate: parsing
 * and formatting a server timestamp, truncation to midnight, and gaps and today/yesterday checks
 * against the current clock.
 */
package com.drasazo.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class DateFormatterTest {
    @Test
    fun serverDatesReadAndFormat() {
        val date = "2019-03-05 08:09:10".parseDate()

        assertEquals("2019-03-05 08:09:10", DateFormatter.standardDateTime(date))
        assertEquals("2019.03.05 08:09", DateFormatter.englishDateTimeNoSecond(date))
        assertEquals("2019-03-05 00:00:00", DateFormatter.standardDateTime(DateFormatter.truncateToDay(date)))
    }

    @Test
    fun gapsAndDayChecks() {
        val now = Date()
        val earlier = Date(now.time - 5_000)

        // minus takes the later date second: earlier, then now, gives a positive 5000 ms.
        assertEquals(5_000L, DateFormatter.minus(earlier, now))
        assertTrue(now greaterThan earlier)
        assertTrue(DateFormatter.isToday(now))
        assertTrue(DateFormatter.isYesterday(Date().addDate(-1)))
        assertFalse(DateFormatter.isToday(Date().addDate(-1)))
    }
}
