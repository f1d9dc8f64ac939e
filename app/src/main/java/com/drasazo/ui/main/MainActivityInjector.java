/*
 * Static helpers assign a presenter, local data store, user session and push manager directly into
 * MainActivity fields, replacing any earlier values.
 */
package com.drasazo.ui.main;

import com.drasazo.core.IPushManager;
import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;

public final class MainActivityInjector {
    /**
     * Sets the activity's presenter field.
     */
    public static void injectPresenter(
            MainActivity activity, MainActivityContract.Presenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectLocalData(MainActivity activity, ILocalData store) {
        activity.localData = store;
    }

    /**
     * The IUser goes into the field named loginManager, not a field named after the parameter or
     * its type.
     */
    public static void injectUser(MainActivity activity, IUser session) {
        activity.loginManager = session;
    }

    /**
     * Stores the IPushManager in the activity's pushManager field.
     */
    public static void injectPushManager(
            MainActivity activity, IPushManager manager) {
        activity.pushManager = manager;
    }
}
