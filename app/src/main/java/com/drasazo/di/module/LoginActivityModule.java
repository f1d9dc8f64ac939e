package com.drasazo.di.module;

import com.drasazo.ui.login.LoginActivity;

public abstract class LoginActivityModule {

    public interface LoginActivitySubcomponent extends a.a.b_2<LoginActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class LoginActivityBuilder extends a.a.b_2.a_2<LoginActivity> {
        }
    }
}
