package com.drasazo.ui.aftersale;

import android.content.Context;

import com.drasazo.ui.aftersale.refund.RefundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new presenter and draws fresh values from both providers.
 */
public final class RefundListPresenterFactory implements Factory<RefundListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<RefundRepository> presenterProvider;

  public RefundListPresenterFactory(Provider<Context> contextProvider,
      Provider<RefundRepository> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RefundListPresenter get() {
    // The repository is injected only after construction, so the RefundListPresenter constructor
    // cannot rely on repository being set.
    RefundListPresenter instance = new RefundListPresenter(contextProvider.get());
    RefundListPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RefundListPresenterFactory create(Provider<Context> contextProvider,
      Provider<RefundRepository> presenterProvider) {
    return new RefundListPresenterFactory(contextProvider, presenterProvider);
  }
}
