package com.drasazo.di.module;

import com.drasazo.ui.search.SearchActivity;

public abstract class SearchActivityModule {

    public interface SearchActivitySubcomponent extends a.a.b_2<SearchActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class SearchActivityBuilder extends a.a.b_2.a_2<SearchActivity> {
        }
    }
}
