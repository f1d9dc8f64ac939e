/*
 * Writes a HomeMapContract presenter and a MapDataManager into HomeMapFragment's presenter and
 * mapData fields, one setter each.
 */
package com.drasazo.ui.main.home.part;

import com.drasazo.location.MapDataManager;

public final class HomeMapFragmentInjector {
    public static void injectPresenter(HomeMapFragment instance, HomeMapContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMapData(HomeMapFragment instance, MapDataManager mapData) {
        instance.mapData = mapData;
    }
}
