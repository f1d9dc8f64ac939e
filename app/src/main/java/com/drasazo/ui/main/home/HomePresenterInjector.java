package com.drasazo.ui.main.home;

import com.drasazo.common.AdManager;
import com.drasazo.core.ILocationManager;
import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;
import com.drasazo.ui.about.AppVersionRepository;

/**
 * Assigns HomePresenter's fields directly, so they must be visible within this package. Values are
 * stored as passed, with no null check.
 */
public final class HomePresenterInjector {
    public static void injectTracker(HomePresenter instance, AdManager tracker) {
        instance.adManager = tracker;
    }

    public static void injectAboutController(HomePresenter instance, AppVersionRepository aboutController) {
        instance.appVersionRepository = aboutController;
    }

    /**
     * The session parameter is a HomeRepository and ends up in the repository field.
     */
    public static void injectSession(HomePresenter instance, HomeRepository session) {
        instance.repository = session;
    }

    public static void injectRepository(HomePresenter instance, IUser repository) {
        instance.loginManager = repository;
    }

    public static void injectLocationManager(HomePresenter instance, ILocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    public static void injectLocalStore(HomePresenter instance, ILocalData localStore) {
        instance.localData = localStore;
    }
}
