package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.IRouter;

public final class SyncFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Context> contextProvider;

  public SyncFactory(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped entry point; provideSync returns it typed.
   */
  @Override
  public Object b() {
    return provideSync();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs provideRouterManager.
   */
  public IRouter provideSync() {
    return a.b.f.a(
        module.provideRouterManager(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SyncFactory create(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    return new SyncFactory(module, contextProvider);
  }
}
