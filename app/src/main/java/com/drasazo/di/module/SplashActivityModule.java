package com.drasazo.di.module;

import com.drasazo.ui.splash.SplashActivity;

public abstract class SplashActivityModule {

    public interface SplashActivitySubcomponent extends a.a.b_2<SplashActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class SplashActivityBuilder extends a.a.b_2.a_2<SplashActivity> {
        }
    }
}
