package com.drasazo.di.module;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Application> applicationProvider;

  public ApplicationContextFactory(ApplicationModule module, javax.a.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Untyped entry point; provideContext returns the same value typed as Context.
   */
  @Override
  public Object b() {
    return provideContext();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached here, so each
   * call re-runs module.provideContext.
   */
  public Context provideContext() {
    return a.b.f.a(
        module.provideContext(applicationProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationContextFactory create(
      ApplicationModule module, javax.a.a_2<Application> applicationProvider) {
    return new ApplicationContextFactory(module, applicationProvider);
  }
}
