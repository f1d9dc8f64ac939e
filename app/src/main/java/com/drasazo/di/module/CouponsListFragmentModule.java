/*
 * Declares the AndroidInjector subcomponent type for CouponsListFragment, whose builder adds
 * nothing to AndroidInjector.Builder.
 */
package com.drasazo.di.module;

import com.drasazo.ui.coupons.CouponsListFragment;

public abstract class CouponsListFragmentModule {

    public interface CouponsListFragmentSubcomponent extends dagger.android.AndroidInjector<CouponsListFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<CouponsListFragment> {
        }
    }
}
