/*
 * Checks how ServiceManager resolves keys from the manifest's meta-data: one cached instance per
 * key, a fallback when the named class cannot be created, and an exception for a key with no
 * entry.
 */
package com.drasazo.core

import com.drasazo.core.data.LocalStoreManager
import com.drasazo.exception.NoServiceException
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun configuredClassIsStartedOnceAndKept() {
        Services.reset(app)

        val store = ServiceManager.getService(app, ServiceKey.LOCAL_STORE.key)

        assertTrue(store is LocalStoreManager)
        // A second lookup returns the same instance and does not create a new one.
        assertSame(store, ServiceManager.getService(app, ServiceKey.LOCAL_STORE.key))
    }

    @Test
    fun classThatCannotBeCreatedFallsBack() {
        // The meta-data entry for ROUTER is replaced with a class name that does not exist before
        // the registry loads.
        Services.reset(app, ServiceKey.ROUTER to "com.drasazo.NoSuchRouter")

        assertTrue(ServiceManager.getService(app, ServiceKey.ROUTER.key) is FakeRouter)
    }

    @Test(expected = NoServiceException::class)
    fun unknownKeyHasNoService() {
        Services.reset(app)

        // This key is not in the meta-data, so the lookup throws NoServiceException.
        ServiceManager.getService(app, "com.drasazo.service.UNKNOWN")
    }
}
