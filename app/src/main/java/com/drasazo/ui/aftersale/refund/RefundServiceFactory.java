/*
 * Provides RefundRepository objects: each get() reads a Context from the held provider and builds
 * a new repository with it, while create() only wraps a provider in a new factory.
 */
package com.drasazo.ui.aftersale.refund;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundServiceFactory implements Factory<RefundRepository> {
  private final Provider<Context> contextProvider;

  public RefundServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefundRepository get() {
    return new RefundRepository(contextProvider.get());
  }

  public static RefundServiceFactory create(Provider<Context> contextProvider) {
    return new RefundServiceFactory(contextProvider);
  }
}
