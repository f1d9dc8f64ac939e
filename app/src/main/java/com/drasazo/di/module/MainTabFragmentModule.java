package com.drasazo.di.module;

import com.drasazo.ui.main.injectors.MainTabFragment;

public abstract class MainTabFragmentModule {

    public interface MainTabFragmentSubcomponent extends a.a.b_2<MainTabFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class MainTabFragmentBuilder extends a.a.b_2.a_2<MainTabFragment> {
        }
    }
}
