package com.drasazo.ui.location.search;

import com.drasazo.core.ILocationManager;

/**
 * Sets SearchPresenter fields directly; each call overwrites any earlier value.
 */
public final class SearchPresenterInjector {
    public static void injectCore(SearchPresenter mPresenter, ILocationManager core) {
        mPresenter.locationManager = core;
    }

    public static void injectSearchStore(SearchPresenter mPresenter, LocationSearchRepository searchHolder) {
        mPresenter.repository = searchHolder;
    }
}
