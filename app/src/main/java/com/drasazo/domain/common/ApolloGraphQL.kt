package com.drasazo.domain.common

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue
import com.drasazo.base.TokenInvalidEvent
import com.drasazo.common.post
import com.drasazo.core.IHttpClient
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.domain.R
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.graphql.CustomType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.math.BigDecimal

/**
 * The app's GraphQL client: Apollo over the app's authenticated OkHttp client. Every answer with
 * errors, and every failed call, ends the Flowable with a GraphqlException.
 */
class ApolloGraphQL private constructor(private val context: Context) {

    private val apolloClient: ApolloClient = ApolloClient.builder()
        .serverUrl(serverUrl(context))
        .okHttpClient((ServiceManager.getService(context, ServiceKey.HTTP_CLIENT.key) as IHttpClient).okHttpAuth())
        .normalizedCache(LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(CACHE_SIZE).build()))
        .addCustomTypeAdapter(CustomType.BIGDECIMAL, BigDecimalAdapter)
        .build()

    /**
     * withCache true lets a cached answer stand in for the server's (CACHE_FIRST); false asks the
     * server every time (NETWORK_ONLY). Either way the answer is written to the cache.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> makeQuery(query: Query<D, T, V>, withCache: Boolean = false): Flowable<T> =
        toFlowable(apolloClient.query(query)
            .responseFetcher(if (withCache) ApolloResponseFetchers.CACHE_FIRST else ApolloResponseFetchers.NETWORK_ONLY))

    fun <D : Operation.Data, T, V : Operation.Variables> makeMutation(mutation: Mutation<D, T, V>): Flowable<T> =
        toFlowable(apolloClient.mutate(mutation))

    fun clearCache() {
        apolloClient.clearNormalizedCache()
    }

    private fun <T> toFlowable(call: ApolloCall<T>): Flowable<T> = Flowable.create<T>({ emitter ->
        // The token the call went out with, so a token-invalid answer names the token it refused.
        val token = (ServiceManager.getService(context, ServiceKey.USER_MANAGER.key) as IUser).token
        emitter.setCancellable { call.cancel() }
        call.enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) {
                val data = response.data()
                if (response.hasErrors() || data == null) {
                    emitter.tryOnError(error(GraphqlException(token, response.errors(), null)))
                } else {
                    emitter.onNext(data)
                    emitter.onComplete()
                }
            }

            override fun onFailure(e: ApolloException) {
                emitter.tryOnError(error(GraphqlException(token, null, e)))
            }
        })
    }, BackpressureStrategy.LATEST)

    private fun error(e: GraphqlException): GraphqlException {
        if (e.tokenExpired) post(TokenInvalidEvent(e.token))
        return e
    }

    private object BigDecimalAdapter : CustomTypeAdapter<BigDecimal> {
        override fun decode(value: CustomTypeValue<*>): BigDecimal = BigDecimal(value.value.toString())

        override fun encode(value: BigDecimal): CustomTypeValue<*> = CustomTypeValue.GraphQLNumber(value)
    }

    companion object {
        private const val CACHE_SIZE = 4L * 1024 * 1024

        /** System property that overrides the server address setting (R.string.graphql_server_url). */
        const val SERVER_URL_PROPERTY = "graphql.server.url"

        @Volatile
        private var instance: ApolloGraphQL? = null

        fun getInstance(context: Context): ApolloGraphQL =
            instance ?: synchronized(this) {
                instance ?: ApolloGraphQL(context.applicationContext).also { instance = it }
            }

        private fun serverUrl(context: Context): String =
            System.getProperty(SERVER_URL_PROPERTY) ?: context.getString(R.string.graphql_server_url)
    }
}
