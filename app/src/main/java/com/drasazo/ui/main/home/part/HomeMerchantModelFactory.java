/*
 * Supplies a new HomeMerchantRepository on each get() call, built only from the Context; no fields
 * are injected afterwards, and create is equivalent to the constructor.
 */
package com.drasazo.ui.main.home.part;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeMerchantModelFactory implements Factory<HomeMerchantRepository> {
  private final Provider<Context> contextProvider;

  public HomeMerchantModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeMerchantRepository get() {
    return new HomeMerchantRepository(contextProvider.get());
  }

  public static HomeMerchantModelFactory create(Provider<Context> contextProvider) {  
    return new HomeMerchantModelFactory(contextProvider);
  }
}
