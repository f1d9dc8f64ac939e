package com.drasazo.ui.main.home.part;

import com.drasazo.core.ILocationManager;

public final class PartRendererInjector {
    public static void injectSession(HomeSubjectPresenter instance, ILocationManager session) {
        instance.locationManager = session;
    }

    /**
     * The store argument is written to the field named repository.
     */
    public static void injectStore(HomeSubjectPresenter instance, HomeSubjectRepository store) {
        instance.repository = store;
    }
}
