package com.drasazo.di.module;

import com.drasazo.ui.main.home.part.HomeMapFragment;

public abstract class HomeMapFragmentModule {

    public interface HomeMapFragmentSubcomponent extends a.a.b_2<HomeMapFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class HomeMapFragmentBuilder extends a.a.b_2.a_2<HomeMapFragment> {
        }
    }
}
