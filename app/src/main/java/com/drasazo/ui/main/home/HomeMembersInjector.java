package com.drasazo.ui.main.home;

import com.drasazo.common.ImageLoader;
import com.drasazo.core.ILocationManager;
import com.drasazo.core.IPushManager;
import com.drasazo.core.User;
import com.drasazo.data.local.LocalData;

/**
 * Writes HomeFragment's fields directly, so they must stay visible within this package. Values are
 * stored as given, without a null check, and a later call replaces the earlier value.
 */
public final class HomeMembersInjector {
    public static void injectListener(HomeFragment instance, HomeContract.HomeContractPresenter listener) {
        instance.presenter = listener;
    }

    public static void injectRepository(HomeFragment instance, User repository) {
        instance.loginManager = repository;
    }

    public static void injectSession(HomeFragment instance, ILocationManager session) {
        instance.locationManager = session;
    }

    public static void injectConfig(HomeFragment instance, IPushManager config) {
        instance.pushManager = config;
    }

    public static void injectScheduler(HomeFragment instance, ImageLoader scheduler) {
        instance.imageLoader = scheduler;
    }

    public static void injectLocalStore(HomeFragment instance, LocalData localStore) {
        instance.localData = localStore;
    }
}
