/*
 * Declares an AndroidInjector for CouponsListActivity, whose nested Builder extends
 * AndroidInjector.Builder to seed and build it.
 */
package com.drasazo.di.module;

import com.drasazo.ui.coupons.CouponsListActivity;

public abstract class CouponsListActivityModule {

    public interface CouponsListActivitySubcomponent extends dagger.android.AndroidInjector<CouponsListActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<CouponsListActivity> {
        }
    }
}
