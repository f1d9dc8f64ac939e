/*
 * Three static setters, each writing one NearMapActivity field as passed with no null check; they
 * touch separate fields, so their order doesn't matter, and those fields can't be private.
 */
package com.drasazo.ui.map;

import com.drasazo.common.ImageLoader;
import com.drasazo.location.MapDataManager;

/**
 * Writes NearMapActivity's fields directly: the MapDataManager
 * becomes mapData.
 */
public final class NearMapActivityInjector {
    /**
     * Takes the NearMapContract.Presenter interface type, so any implementation of it can be
     * stored.
     */
    public static void injectPresenter(NearMapActivity instance, NearMapContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMapData(NearMapActivity instance, MapDataManager mapData) {
        instance.mapData = mapData;
    }

    public static void injectImageLoader(NearMapActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
