package com.drasazo.core

import android.app.Application
import com.drasazo.domain.common.ApolloGraphQL
import com.drasazo.stubs.keystore.AndroidKeyStoreProvider
import org.robolectric.Shadows.shadowOf

/**
 * ServiceManager keeps its services for the whole JVM; tests start from an empty registry with
 * the manifest's meta-data, changed where a test says so, and the stand-in for the device's key store.
 * The GraphQL client, which keeps the services it was built with, is built anew.
 */
object Services {
    fun reset(app: Application, vararg overrides: Pair<ServiceKey, String>) {
        AndroidKeyStoreProvider.install()
        ServiceManager::class.java.getDeclaredField("services").apply { isAccessible = true }
            .let { (it.get(ServiceManager) as MutableMap<*, *>).clear() }
        val metaData = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData
        overrides.forEach { (key, value) -> metaData.putString(key.key, value) }
        ServiceManager.loadMetaData(app)
        ApolloGraphQL::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
