/*
 * Builds an OrderService for Dagger. create passes a Context from its provider to the constructor,
 * then has OrderServiceInjector set the repository from the second provider. get delegates to
 * create, so each call builds a new OrderService.
 */
package com.drasazo.ui.orders;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderServiceFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<OrdersRepository> repositoryProvider;

  public OrderServiceFactory(Provider<Context> contextProvider, Provider<OrdersRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * The repository is set only after the constructor returns, so the constructor cannot see it.
   */
  public OrderService create() {
    OrderService instance = new OrderService(contextProvider.get());
    OrderServiceInjector.setRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static OrderServiceFactory create(Provider<Context> contextProvider, Provider<OrdersRepository> repositoryProvider) {
    return new OrderServiceFactory(contextProvider, repositoryProvider);
  }
}
