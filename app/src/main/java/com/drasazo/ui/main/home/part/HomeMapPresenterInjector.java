/*
 * Writes HomeMapPresenter's location manager and map repository fields unchecked;
 * HomeMapPresenterFactory calls both right after constructing the presenter.
 */
package com.drasazo.ui.main.home.part;

import com.drasazo.core.ILocationManager;
import com.drasazo.ui.map.MapRepository;

public final class HomeMapPresenterInjector {
    public static void injectLocationManager(HomeMapPresenter instance, ILocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    /**
     * The MapRepository passed as mapRepository lands in the mapRepository field.
     */
    public static void injectMapRepository(HomeMapPresenter instance, MapRepository mapRepository) {
        instance.mapRepository = mapRepository;
    }
}
