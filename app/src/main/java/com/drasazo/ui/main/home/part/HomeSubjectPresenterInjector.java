package com.drasazo.ui.main.home.part;

import com.drasazo.core.ILocationManager;

public final class HomeSubjectPresenterInjector {
    public static void injectLocationManager(HomeSubjectPresenter instance, ILocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    /**
     * The repository argument is written to the field named repository.
     */
    public static void injectRepository(HomeSubjectPresenter instance, HomeSubjectRepository repository) {
        instance.repository = repository;
    }
}
