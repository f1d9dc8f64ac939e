package com.drasazo.ui.login;

import com.drasazo.core.IUser;

public final class LoginSessionInjector {
    /**
     * Stores the IUser under userManager; it is called after the repository is constructed.
     */
    public static void injectSession(LoginRepository store, IUser session) {
        store.userManager = session;
    }
}
