/*
 * Declares the MyCarFragment AndroidInjector subcomponent and its builder, which adds no methods.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.cars.MyCarFragment;

public abstract class MyCarFragmentModule {

    public interface MyCarFragmentSubcomponent extends dagger.android.AndroidInjector<MyCarFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MyCarFragment> {
        }
    }
}
