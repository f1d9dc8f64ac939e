package com.drasazo.ui.location.search;

import com.drasazo.core.ILocationManager;

/**
 * Sets LocationSearchPresenter fields directly; each call overwrites any earlier value.
 */
public final class LocationSearchPresenterInjector {
    public static void injectCore(LocationSearchPresenter mPresenter, ILocationManager core) {
        mPresenter.locationManager = core;
    }

    public static void injectSearchStore(LocationSearchPresenter mPresenter, LocationSearchRepository searchHolder) {
        mPresenter.repository = searchHolder;
    }
}
