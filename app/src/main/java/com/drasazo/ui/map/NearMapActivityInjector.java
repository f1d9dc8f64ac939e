package com.drasazo.ui.map;

import com.drasazo.common.ImageLoader;
import com.drasazo.location.MapDataManager;

/**
 * Writes NearMapActivity's fields directly: the listener becomes presenter and the MapDataManager
 * becomes mapData.
 */
public final class NearMapActivityInjector {
    public static void injectListener(NearMapActivity instance, NearMapContract.NearMapListener listener) {
        instance.presenter = listener;
    }

    public static void injectLocationProvider(NearMapActivity instance, MapDataManager locationProvider) {
        instance.mapData = locationProvider;
    }

    public static void injectScheduler(NearMapActivity instance, ImageLoader scheduler) {
        instance.imageLoader = scheduler;
    }
}
