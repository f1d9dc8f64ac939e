/*
 * Builds AppVersionRepository objects for injection; every get() fetches a Context from the
 * provider and constructs a new repository, and create() is the static way to wrap a provider.
 */
package com.drasazo.ui.about;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutServiceFactory implements Factory<AppVersionRepository> {
  private final Provider<Context> contextProvider;

  public AboutServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersionRepository get() {
    return new AppVersionRepository(contextProvider.get());
  }

  public static AboutServiceFactory create(Provider<Context> contextProvider) {
    return new AboutServiceFactory(contextProvider);
  }
}
