/*
 * Writes the LoginRepository into LoginPresenter's repository field.
 */
package com.drasazo.ui.login;

public final class LoginPresenterInjector {
    public static void injectRepository(LoginPresenter mPresenter, LoginRepository repository) {
        mPresenter.repository = repository;
    }
}
