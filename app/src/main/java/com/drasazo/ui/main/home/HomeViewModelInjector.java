package com.drasazo.ui.main.home;

import com.drasazo.core.ILocationManager;

public final class HomeViewModelInjector {
    /**
     * Stores session in HomeRepository's locationManager field as passed, with no null check.
     */
    public static void injectSession(HomeRepository instance, ILocationManager session) {
        instance.locationManager = session;
    }
}
