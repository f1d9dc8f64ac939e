package com.drasazo.ui.main.home;

import com.drasazo.core.ILocationManager;

public final class HomeRepositoryInjector {
    /**
     * Stores locationManager in HomeRepository's locationManager field as passed, with no null check.
     */
    public static void injectLocationManager(HomeRepository instance, ILocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
