package com.drasazo.domain.news

/**
 * One report reason and whether the user picked it.
 */
data class NewsReportList(val reason: String, var checked: Boolean = false)
