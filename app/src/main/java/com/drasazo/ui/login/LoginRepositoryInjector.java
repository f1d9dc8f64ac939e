package com.drasazo.ui.login;

import com.drasazo.core.IUser;

public final class LoginRepositoryInjector {
    /**
     * Stores the IUser under userManager; it is called after the repository is constructed.
     */
    public static void injectUserManager(LoginRepository repository, IUser userManager) {
        repository.userManager = userManager;
    }
}
