package com.drasazo.ui.main.home.part;

import com.drasazo.location.MapDataManager;

/**
 * Writes HomeMapFragment's fields directly. Values, including null, are stored unchecked.
 */
public final class PartMembersInjector {
    public static void injectListener(HomeMapFragment instance, HomeMapContract.PartListener listener) {
        instance.listener = listener;
    }

    public static void injectLocationProvider(HomeMapFragment instance, MapDataManager mapData) {
        instance.locationProvider = mapData;
    }
}
