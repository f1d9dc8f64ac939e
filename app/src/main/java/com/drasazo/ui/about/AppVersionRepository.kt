/*
 * Exposes the app-update lookup for a version string as a Flowable, passing it to a data source
 * that is created on the first query.
 */
package com.drasazo.ui.about

import android.content.Context

import com.drasazo.domain.about.AppUpdateDataSource
import com.drasazo.domain.about.UpdateState

import io.reactivex.Flowable

class AppVersionRepository(private val context: Context) {

    /**
     * Built with the held context only when queryAppVersion first reads it.
     */
    private val dataSource: AppUpdateDataSource by lazy {
        AppUpdateDataSource(context)
    }

    companion object {

    }

    fun queryAppVersion(version: String): Flowable<UpdateState> = dataSource.queryAppUpdate(version)

}
