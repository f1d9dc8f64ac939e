package com.drasazo.ui.location.search;

import com.drasazo.core.ILocationManager;

/**
 * Assigns locationManager after construction; the field is unset until this runs.
 */
public final class SearchStoreInjector {
    public static void injectLocationManager(LocationSearchRepository repository, ILocationManager locationManager) {
        repository.locationManager = locationManager;
    }
}
