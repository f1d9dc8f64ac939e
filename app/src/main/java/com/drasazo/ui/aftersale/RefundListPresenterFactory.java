/*
 * Assembles RefundListPresenter objects in two steps: construct with a Context, then hand a
 * repository to RefundListPresenterInjector. Both dependencies are read from their providers again
 * on each get().
 */
package com.drasazo.ui.aftersale;

import android.content.Context;

import com.drasazo.ui.aftersale.refund.RefundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundListPresenterFactory implements Factory<RefundListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<RefundRepository> repositoryProvider;

  public RefundListPresenterFactory(Provider<Context> contextProvider,
      Provider<RefundRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundListPresenter get() {
    RefundListPresenter instance = new RefundListPresenter(contextProvider.get());
    // Runs after the constructor returns, so code inside the RefundListPresenter constructor has
    // no repository yet; if this provider throws, no presenter is returned.
    RefundListPresenterInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static RefundListPresenterFactory create(Provider<Context> contextProvider,
      Provider<RefundRepository> repositoryProvider) {
    return new RefundListPresenterFactory(contextProvider, repositoryProvider);
  }
}
