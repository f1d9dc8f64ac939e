package com.drasazo.ui.main.home.part;

import com.drasazo.core.ILocationManager;
import com.drasazo.ui.map.MapRepository;

public final class PartPresenterInjector {
    public static void injectSession(HomeMapPresenter instance, ILocationManager session) {
        instance.locationManager = session;
    }

    /**
     * The MapRepository passed as mapPresenter lands in the mapRepository field.
     */
    public static void injectMapPresenter(HomeMapPresenter instance, MapRepository mapPresenter) {
        instance.mapRepository = mapPresenter;
    }
}
