/*
 * Writes a route manager and a location manager straight into MapRouterFragment's fields.
 */
package com.drasazo.ui.map;

import com.drasazo.core.ILocationManager;
import com.drasazo.location.MapRouterManager;

public final class MapRouterFragmentInjector {
    public static void injectMapRouterManager(MapRouterFragment instance, MapRouterManager mapRouterManager) {
        // Each call replaces the previous value.
        instance.mapRouterManager = mapRouterManager;
    }

    public static void injectLocationManager(MapRouterFragment instance, ILocationManager locationManager) {
        // Replaces any earlier value, as the route manager setter does.
        instance.locationManager = locationManager;
    }
}
