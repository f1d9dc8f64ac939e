package com.drasazo.ui.main.injectors;

public final class PersonInfoAdapterInjector {
    /**
     * Stores the presenter in the fragment's presenter field.
     */
    public static void injectAdapter(
            MainTabFragmentB fragment, ProfileContract.MvpPresenter adapter) {
        fragment.presenter = adapter;
    }
}
