/*
 * Puts an ILocationManager into LocationSearchRepository's locationManager field, replacing any
 * earlier value.
 */
package com.drasazo.ui.location.search;

import com.drasazo.core.ILocationManager;

public final class LocationSearchRepositoryInjector {
    public static void injectLocationManager(LocationSearchRepository repository, ILocationManager locationManager) {
        repository.locationManager = locationManager;
    }
}
