/*
 * Asks the GraphQL backend, with the cache turned off, whether a newer Android build exists for
 * the given version string, and turns the reply into an UpdateState.
 */
package com.drasazo.domain.about

import android.content.Context
import com.drasazo.AppVersionQuery
import com.drasazo.domain.common.DataSource
import com.drasazo.util.orFalse
import io.reactivex.Flowable

class AppUpdateDataSource(context: Context) : DataSource(context) {

    fun queryAppUpdate(version: String): Flowable<UpdateState> =
        apolloGraphQL
            .makeQuery(AppVersionQuery(version, PLATFORM), withCache = false)
            .map { data ->
                val appVersions = data.appVersions()
                // Only the presence of appVersions marks a new version; when it is null,
                // downloadUrl becomes an empty string and forceUpdate is whatever orFalse yields
                // for null.
                UpdateState(
                    hasNewVersion = appVersions != null,
                    forceUpdate = (appVersions?.forceUpdate()).orFalse(),
                    downloadUrl = appVersions?.downloadUrl() ?: ""
                )
            }

    companion object {
        private const val PLATFORM = "ANDROID"
    }
}
