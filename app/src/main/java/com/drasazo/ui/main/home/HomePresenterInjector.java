/*
 * Static setters, each writing one dependency straight into a field of a HomePresenter;
 * HomePresenterFactory calls them after construction. Each method only assigns, with no null
 * check, and overwrites any value the field already held.
 */
package com.drasazo.ui.main.home;

import com.drasazo.common.AdManager;
import com.drasazo.core.ILocationManager;
import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;
import com.drasazo.ui.about.AppVersionRepository;

public final class HomePresenterInjector {
    /**
     * These direct field writes need the HomePresenter fields to be non-private, so making any of
     * them private breaks this class.
     */
    public static void injectAdManager(HomePresenter instance, AdManager adManager) {
        instance.adManager = adManager;
    }

    public static void injectAppVersionRepository(HomePresenter instance, AppVersionRepository appVersionRepository) {
        instance.appVersionRepository = appVersionRepository;
    }

    /**
     * The repository parameter is a HomeRepository and ends up in the repository field.
     */
    public static void injectRepository(HomePresenter instance, HomeRepository repository) {
        instance.repository = repository;
    }

    public static void injectLoginManager(HomePresenter instance, IUser loginManager) {
        instance.loginManager = loginManager;
    }

    public static void injectLocationManager(HomePresenter instance, ILocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    public static void injectLocalStore(HomePresenter instance, ILocalData localStore) {
        // The parameter is named localStore but is stored in the field localData.
        instance.localData = localStore;
    }
}
