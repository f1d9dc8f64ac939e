package com.drasazo.ui.main;

import com.drasazo.core.IPushManager;
import com.drasazo.core.User;
import com.drasazo.data.local.LocalData;

public final class MainActivityInjector {
    /**
     * Sets the activity's presenter field.
     */
    public static void injectAdapter(
            MainActivity activity, MainActivityContract.MvpPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectLocalStore(MainActivity activity, LocalData store) {
        activity.localData = store;
    }

    public static void injectSession(MainActivity activity, User session) {
        activity.loginManager = session;
    }

    /**
     * Stores the IPushManager in the activity's pushManager field.
     */
    public static void injectSearchHistory(
            MainActivity activity, IPushManager manager) {
        activity.pushManager = manager;
    }
}
