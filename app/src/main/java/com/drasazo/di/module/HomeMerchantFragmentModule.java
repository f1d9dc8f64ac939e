/*
 * Declares an AndroidInjector for HomeMerchantFragment, whose nested abstract Builder extends
 * AndroidInjector.Builder to seed the fragment instance.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.home.part.HomeMerchantFragment;

public abstract class HomeMerchantFragmentModule {

    public interface HomeMerchantFragmentSubcomponent extends dagger.android.AndroidInjector<HomeMerchantFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeMerchantFragment> {
        }
    }
}
