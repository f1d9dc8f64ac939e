package com.drasazo.di.module;

import com.drasazo.ui.main.cars.MyCarFragment;

public abstract class CarsFragmentModule {

    public interface CarsFragmentSubcomponent extends a.a.b_2<MyCarFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class CarsFragmentBuilder extends a.a.b_2.a_2<MyCarFragment> {
        }
    }
}
