package com.drasazo.ui.login;

import com.drasazo.core.User;

public final class LoginSessionInjector {
    /**
     * Stores the User under userManager; it is called after the repository is constructed.
     */
    public static void injectSession(LoginRepository store, User session) {
        store.userManager = session;
    }
}
