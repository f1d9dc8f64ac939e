package com.drasazo.di.module;

import com.drasazo.ui.main.home.part.HomeSubjectFragment;

public abstract class HomeSubjectFragmentModule {

    public interface HomeSubjectFragmentSubcomponent extends a.a.b_2<HomeSubjectFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class HomeSubjectFragmentBuilder extends a.a.b_2.a_2<HomeSubjectFragment> {
        }
    }
}
