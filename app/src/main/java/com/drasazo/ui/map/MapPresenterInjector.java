package com.drasazo.ui.map;

import com.drasazo.core.ILocationManager;

public final class MapPresenterInjector {
    /**
     * Stores session in MapRepository's locationManager field, without a null check.
     */
    public static void injectSession(MapRepository instance, ILocationManager session) {
        instance.locationManager = session;
    }
}
