package com.drasazo.di.module;

import com.drasazo.ui.splash.AdActivity;

public abstract class AdActivityModule {

    public interface AdActivitySubcomponent extends a.a.b_2<AdActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class AdActivityBuilder extends a.a.b_2.a_2<AdActivity> {
        }
    }
}
