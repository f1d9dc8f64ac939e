/*
 * Static helpers write a presenter and an IRouter straight into LoginActivity's fields, and each
 * call overwrites the earlier value.
 */
package com.drasazo.ui.login;

import com.drasazo.core.IRouter;

public final class LoginActivityInjector {
    public static void injectPresenter(LoginActivity activity, LoginContract.Presenter presenter) {
        activity.presenter = presenter;
    }

    /**
     * Stores the IRouter in the activity's router field.
     */
    public static void injectRouter(LoginActivity activity, IRouter router) {
        activity.router = router;
    }
}
