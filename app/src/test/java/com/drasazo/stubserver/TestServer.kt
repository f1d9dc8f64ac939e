package com.drasazo.stubserver

import com.drasazo.domain.common.ApolloGraphQL

/**
 * The stand-in server the app's tests talk to: one for the whole run, since the app builds its GraphQL
 * client once per process and reads the server address then.
 */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty(ApolloGraphQL.SERVER_URL_PROPERTY, it.url()) }
    }
}
