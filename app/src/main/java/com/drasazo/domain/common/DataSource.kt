package com.drasazo.domain.common

import android.content.Context

/**
 * Base of the data sources: each sends its GraphQL operations through the shared client.
 */
open class DataSource(protected val context: Context) {
    val apolloGraphQL: ApolloGraphQL = ApolloGraphQL.getInstance(context)
}
