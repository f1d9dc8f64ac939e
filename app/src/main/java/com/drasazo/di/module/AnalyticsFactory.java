package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.IPushManager;

public final class AnalyticsFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Context> contextProvider;

  public AnalyticsFactory(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped entry point; provideAnalytics returns the same value typed.
   */
  @Override
  public Object b() {
    return provideAnalytics();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs providePushManager.
   */
  public IPushManager provideAnalytics() {
    return a.b.f.a(
        module.providePushManager(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsFactory create(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    return new AnalyticsFactory(module, contextProvider);
  }
}
