package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.IDevice;

public final class CoreServiceFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Context> contextProvider;

  public CoreServiceFactory(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped entry point; provideCoreService returns the same value typed.
   */
  @Override
  public Object b() {
    return provideCoreService();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs provideDeviceManager.
   */
  public IDevice provideCoreService() {
    return a.b.f.a(
        module.provideDeviceManager(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreServiceFactory create(
      ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    return new CoreServiceFactory(module, contextProvider);
  }
}
