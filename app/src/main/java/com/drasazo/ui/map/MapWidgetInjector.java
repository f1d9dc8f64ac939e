package com.drasazo.ui.map;

import com.drasazo.core.ILocationManager;

public final class MapWidgetInjector {
    /**
     * The MapRepository passed as presenter is stored in the repository field.
     */
    public static void injectPresenter(NearMapPresenter instance, MapRepository presenter) {
        instance.repository = presenter;
    }

    public static void injectSession(NearMapPresenter instance, ILocationManager session) {
        instance.locationManager = session;
    }
}
