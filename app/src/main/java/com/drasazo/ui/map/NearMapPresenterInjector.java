package com.drasazo.ui.map;

import com.drasazo.core.ILocationManager;

public final class NearMapPresenterInjector {
    /**
     * The MapRepository passed as repository is stored in the repository field.
     */
    public static void injectRepository(NearMapPresenter instance, MapRepository repository) {
        instance.repository = repository;
    }

    public static void injectLocationManager(NearMapPresenter instance, ILocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
