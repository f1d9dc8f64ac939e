package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.ILocationManager;

public final class GatewayFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Context> contextProvider;

  public GatewayFactory(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped entry point; provideGateway returns the same value typed.
   */
  @Override
  public Object b() {
    return provideGateway();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs provideLocationManager.
   */
  public ILocationManager provideGateway() {
    return a.b.f.a(
        module.provideLocationManager(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatewayFactory create(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    return new GatewayFactory(module, contextProvider);
  }
}
