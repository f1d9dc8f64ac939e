/*
 * Fetches the current announcement over GraphQL as a Flowable of NoticeMessage: checkAnnouce sends
 * AnnouncementQuery through the inherited apolloGraphQL client, and AnnouncementMapper turns each
 * result into a NoticeMessage.
 */
package com.drasazo.domain.ads

import android.content.Context
import com.drasazo.AnnouncementQuery
import com.drasazo.domain.common.DataSource
import io.reactivex.Flowable
import io.reactivex.functions.Function

class AnnouceDataSource(
    context: Context
) : DataSource(context) {

    fun checkAnnouce(): Flowable<NoticeMessage> {
        // The second makeQuery argument is false here, while adsBanners passes true.
        return apolloGraphQL
                .makeQuery(AnnouncementQuery(), false)
                .map(AnnouncementMapper)
    }

    /**
     * Holds no state, so one instance serves every emission.
     */
    private object AnnouncementMapper : Function<AnnouncementQuery.AnnouncementData, NoticeMessage> {
        override fun apply(t: AnnouncementQuery.AnnouncementData): NoticeMessage {
            val notice = t.announcement()
            // A missing announcement or field still yields a NoticeMessage, with empty strings in
            // place of null.
            return NoticeMessage(notice?.id() ?: "", notice?.title() ?: "", notice?.publishDate() ?: "", notice?.priceAdjustment() ?: "")
        }
    }
}
