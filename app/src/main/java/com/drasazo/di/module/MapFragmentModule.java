package com.drasazo.di.module;

import com.drasazo.ui.map.MapRouterFragment;

public abstract class MapFragmentModule {

    public interface MapFragmentSubcomponent extends a.a.b_2<MapRouterFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class MapFragmentBuilder extends a.a.b_2.a_2<MapRouterFragment> {
        }
    }
}
