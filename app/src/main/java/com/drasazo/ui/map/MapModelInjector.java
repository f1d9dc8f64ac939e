package com.drasazo.ui.map;

import com.drasazo.core.ILocationManager;
import com.drasazo.location.LocationCallback;

public final class MapModelInjector {
    public static void injectLocationCallback(MapRouterFragment instance, LocationCallback locationCallback) {
        // The LocationCallback lands in the field named mapRouterManager. Each call replaces the
        // previous value.
        instance.mapRouterManager = locationCallback;
    }

    public static void injectSession(MapRouterFragment instance, ILocationManager session) {
        instance.locationManager = session;
    }
}
