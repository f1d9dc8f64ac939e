package com.drasazo.di.module;

import com.drasazo.ui.main.home.HomeFragment;

public abstract class HomeFragmentModule {

    public interface HomeFragmentSubcomponent extends a.a.b_2<HomeFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class HomeFragmentBuilder extends a.a.b_2.a_2<HomeFragment> {
        }
    }
}
