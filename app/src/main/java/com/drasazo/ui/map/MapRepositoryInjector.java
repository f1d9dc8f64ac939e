package com.drasazo.ui.map;

import com.drasazo.core.ILocationManager;

public final class MapRepositoryInjector {
    /**
     * Stores locationManager in MapRepository's locationManager field, without a null check.
     */
    public static void injectLocationManager(MapRepository instance, ILocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
