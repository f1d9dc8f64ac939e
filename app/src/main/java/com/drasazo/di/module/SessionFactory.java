package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.PayManager;

public final class SessionFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Context> contextProvider;

  public SessionFactory(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped entry point; provideSession returns the same value typed.
   */
  @Override
  public Object b() {
    return provideSession();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs providePaymentManager.
   */
  public PayManager provideSession() {
    return a.b.f.a(
        module.providePaymentManager(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionFactory create(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    return new SessionFactory(module, contextProvider);
  }
}
