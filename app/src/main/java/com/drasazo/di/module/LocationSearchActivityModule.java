package com.drasazo.di.module;

import com.drasazo.ui.location.search.LocationSearchActivity;

public abstract class LocationSearchActivityModule {

    public interface LocationSearchActivitySubcomponent extends a.a.b_2<LocationSearchActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class LocationSearchActivityBuilder extends a.a.b_2.a_2<LocationSearchActivity> {
        }
    }
}
