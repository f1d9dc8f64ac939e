package com.drasazo.di.module;

import com.drasazo.ui.location.SelectCityActivity;

public abstract class SelectCityActivityModule {

    public interface SelectCityActivitySubcomponent extends a.a.b_2<SelectCityActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class SelectCityActivityBuilder extends a.a.b_2.a_2<SelectCityActivity> {
        }
    }
}
