package com.drasazo.di.module;

import com.drasazo.ui.main.MainActivity;

public abstract class MainActivityModule {

    public interface MainActivitySubcomponent extends a.a.b_2<MainActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class MainActivityBuilder extends a.a.b_2.a_2<MainActivity> {
        }
    }
}
