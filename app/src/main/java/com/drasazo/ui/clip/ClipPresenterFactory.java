/*
 * Creates ClipImagePresenter objects on demand; each get() takes a Context from the provider and
 * passes it to the presenter constructor, and the provider is not read until get() runs.
 */
package com.drasazo.ui.clip;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipPresenterFactory implements Factory<ClipImagePresenter> {
  private final Provider<Context> contextProvider;

  public ClipPresenterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipImagePresenter get() {
    return new ClipImagePresenter(contextProvider.get());
  }

  public static ClipPresenterFactory create(Provider<Context> contextProvider) {
    return new ClipPresenterFactory(contextProvider);
  }
}
