/*
 * Builds the ordered dispatcher list for a first-match scan, so a dispatcher's position in the
 * list decides its precedence.
 */
package com.drasazo.deeplink.handlers

import com.drasazo.deeplink.dispatcher.ActivityFetchDispatcher
import com.drasazo.deeplink.dispatcher.Dispatcher
import com.drasazo.deeplink.dispatcher.FallbackDispatcher
import com.drasazo.deeplink.dispatcher.HomeDispatcher
import com.drasazo.deeplink.dispatcher.MineDispatcher
import com.drasazo.deeplink.dispatcher.NewsDispatcher
import com.drasazo.deeplink.dispatcher.ValidateDispatcher

class DeepLinkModule {

    fun provideDispatchers(
        validateDispatcher: ValidateDispatcher,
        fallbackDispatcher: FallbackDispatcher,
        activityFetchDispatcher: ActivityFetchDispatcher,
        mineDispatcher: MineDispatcher,
        newsDispatcher: NewsDispatcher,
        homeDispatcher: HomeDispatcher
    ): List<Dispatcher> {
        // In a first-match scan, the validate dispatcher is asked first and the fallback last, so
        // the fallback is reached only after every earlier dispatcher declines the link.
        return listOf(
            validateDispatcher,
            activityFetchDispatcher,
            mineDispatcher,
            newsDispatcher,
            homeDispatcher,
            fallbackDispatcher
        )
    }

}
