/*
 * Writes the supplied presenter straight into the activity's presenter field, bypassing any
 * constructor.
 */
package com.drasazo.ui.location.search;

public final class LocationSearchActivityInjector {
    public static void injectPresenter(LocationSearchActivity activity, LocationSearchContract.Presenter presenter) {
        activity.presenter = presenter;
    }
}
