/*
 * Builds a new OrdersRepository on every get() or create() call, reading the Context from its
 * provider each time, so nothing is cached.
 */
package com.drasazo.ui.orders;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrdersRepositoryFactory implements Factory {
  private final Provider<Context> contextProvider;

  public OrdersRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public OrdersRepository create() {
    return new OrdersRepository(contextProvider.get());
  }

  /**
   * Only wraps the provider; building waits for get() or create().
   */
  public static OrdersRepositoryFactory create(Provider<Context> contextProvider) {
    return new OrdersRepositoryFactory(contextProvider);
  }
}
