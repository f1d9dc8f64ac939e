/*
 * Supplies a Context to the dependency graph: get and provideContext fetch the Application from
 * applicationProvider and pass it to ApplicationModule.provideContext. Nothing is cached, so each
 * call repeats that work. The static create method does the same as the constructor.
 */
package com.drasazo.di.module;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextFactory implements dagger.internal.Factory<Context> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public ApplicationContextFactory(ApplicationModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider entry point; delegates to provideContext.
   */
  @Override
  public Context get() {
    return provideContext();
  }

  /**
   * If module.provideContext returns null, checkNotNull throws NullPointerException with this
   * message, so callers never receive null.
   */
  public Context provideContext() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideContext(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationContextFactory create(
      ApplicationModule module, javax.inject.Provider<Application> applicationProvider) {
    return new ApplicationContextFactory(module, applicationProvider);
  }
}
