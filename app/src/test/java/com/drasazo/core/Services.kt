package com.drasazo.core

import android.app.Application
import com.bumptech.glide.Glide
import com.drasazo.MainApplication
import com.drasazo.base.IService
import com.drasazo.domain.common.ApolloGraphQL
import com.drasazo.injection.component.AppComponent
import com.drasazo.stubs.keystore.AndroidKeyStoreProvider
import com.drasazo.stubserver.TestServer
import org.robolectric.Shadows.shadowOf

/**
 * ServiceManager keeps its services for the whole JVM; tests stop them and start from an empty registry with
 * the manifest's meta-data, changed where a test says so, and the stand-in for the device's key store.
 * The GraphQL client, which keeps the services it was built with, is built anew, for the stand-in server, and
 * so is the app's component, which took its services from the registry of the test before.
 */
object Services {
    fun reset(app: Application, vararg overrides: Pair<ServiceKey, String>) {
        // the crash reporter the app starts ends the process on an uncaught error, the whole test JVM here
        Thread.setDefaultUncaughtExceptionHandler(null)
        AndroidKeyStoreProvider.install()
        ServiceManager::class.java.getDeclaredField("services").apply { isAccessible = true }
            .let { (it.get(ServiceManager) as MutableMap<*, *>) }
            // a service may fail to stop on the test before's application context, which Robolectric replaced
            .apply { values.forEach { runCatching { (it as IService).onStop() } } }.clear()
        val metaData = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData
        overrides.forEach { (key, value) -> metaData.putString(key.key, value) }
        ServiceManager.loadMetaData(app)
        // Each test sandbox (a class loader) has its own server, but the address the client reads is JVM-wide
        System.setProperty(ApolloGraphQL.SERVER_URL_PROPERTY, TestServer.server.url())
        // Glide keeps its instance for the whole JVM, and a load still starting when the test before ended
        // leaves it marked as initializing for good. A new instance is made; the old one is not shut down, as
        // the test before's screens, still laid out by later frames, load through it.
        Glide::class.java.getDeclaredField("glide").apply { isAccessible = true }.set(null, null)
        Glide::class.java.getDeclaredField("isInitializing").apply { isAccessible = true }.setBoolean(null, false)
        ApolloGraphQL::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        (app as? MainApplication)?.let { main ->
            MainApplication::class.java.getDeclaredField("component").apply { isAccessible = true }
                .set(main, AppComponent.builder().application(main).build().also { it.inject(main) })
        }
    }
}
