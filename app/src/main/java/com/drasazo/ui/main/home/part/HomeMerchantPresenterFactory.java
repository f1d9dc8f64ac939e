/*
 * Builds a HomeMerchantPresenter on each get() call. The Context goes to the constructor, then a
 * HomeMerchantRepository and an ILocationManager are set through HomeMerchantPresenterInjector, in
 * that order. The create method mirrors the constructor's parameter order.
 */
package com.drasazo.ui.main.home.part;

import android.content.Context;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeMerchantPresenterFactory implements Factory<HomeMerchantPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies HomeMerchantRepository objects; injectDataSource receives whatever this returns.
   */
  private final Provider<HomeMerchantRepository> dataSourceProvider;

  private final Provider<ILocationManager> locationManagerProvider;

  public HomeMerchantPresenterFactory(Provider<Context> contextProvider,
      Provider<HomeMerchantRepository> dataSourceProvider,
      Provider<ILocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public HomeMerchantPresenter get() {
    // The data source and location manager are assigned only after this constructor returns, so
    // the constructor cannot use them.
    HomeMerchantPresenter instance = new HomeMerchantPresenter(contextProvider.get());
    HomeMerchantPresenterInjector.injectDataSource(instance, dataSourceProvider.get());
    HomeMerchantPresenterInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  public static HomeMerchantPresenterFactory create(Provider<Context> contextProvider,
      Provider<HomeMerchantRepository> dataSourceProvider,
      Provider<ILocationManager> locationManagerProvider) {  
    return new HomeMerchantPresenterFactory(contextProvider, dataSourceProvider, locationManagerProvider);
  }
}
