package com.drasazo.ui.main.home.part;

/**
 * Sets HomeSubjectFragment's presenter directly. A later call overwrites it.
 */
public final class HomeSubjectFragmentInjector {
    public static void injectPresenter(HomeSubjectFragment instance, HomeSubjectContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
