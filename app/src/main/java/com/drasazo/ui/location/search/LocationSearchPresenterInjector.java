/*
 * Sets the presenter's location manager and repository by plain field assignment, so both members
 * must stay visible as fields to this package.
 */
package com.drasazo.ui.location.search;

import com.drasazo.core.ILocationManager;

/**
 * Sets LocationSearchPresenter fields directly; each call overwrites any earlier value.
 */
public final class LocationSearchPresenterInjector {
    public static void injectLocationManager(LocationSearchPresenter mPresenter, ILocationManager locationManager) {
        mPresenter.locationManager = locationManager;
    }

    public static void injectRepository(LocationSearchPresenter mPresenter, LocationSearchRepository repository) {
        mPresenter.repository = repository;
    }
}
