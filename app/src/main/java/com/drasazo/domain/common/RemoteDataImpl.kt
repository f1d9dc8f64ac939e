/*
 * Implements IRemoteData by handing work to the ApolloGraphQL instance obtained in onStart, so
 * onStart must run before clearCache reads that lateinit field.
 */
package com.drasazo.domain.common

import android.content.Context
import android.support.annotation.Keep
import com.drasazo.core.IRemoteData

@Keep
class RemoteDataImpl: IRemoteData {

    private lateinit var apolloGraphQL: ApolloGraphQL

    override fun onStart(context: Context) {
        super.onStart(context)
        apolloGraphQL = ApolloGraphQL.getInstance(context)
    }

    override fun clearCache() {
        apolloGraphQL.clearCache()
    }
}
