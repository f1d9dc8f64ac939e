package com.drasazo.domain.news

import com.drasazo.graphql.ProgramType

object NewsConstants {
    /**
     * The channels every user has, before the ones the user follows.
     */
    val presetPrograms = listOf(
        Program(ProgramType.RECOMMEND_PROGRAM.rawValue(), "推荐", ProgramType.RECOMMEND_PROGRAM.rawValue()),
        Program(ProgramType.NEWEST_PROGRAM.rawValue(), "最新", ProgramType.NEWEST_PROGRAM.rawValue())
    )

    /**
     * The reasons a comment can be reported for; the last one ("其他") takes the user's own text.
     */
    val defaultReportReason = listOf(
        NewsReportList("垃圾广告"),
        NewsReportList("低俗色情"),
        NewsReportList("人身攻击"),
        NewsReportList("违法违规"),
        NewsReportList("其他")
    )
}
