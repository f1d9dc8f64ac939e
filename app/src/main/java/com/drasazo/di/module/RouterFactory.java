/*
 * Dagger factory for IRouter: each request passes a Context from the held provider to
 * ApplicationModule.provideRouterManager and keeps no result.
 */
package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.IRouter;

public final class RouterFactory implements dagger.internal.Factory<IRouter> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public RouterFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; delegates to provideSync.
   */
  @Override
  public IRouter get() {
    return provideSync();
  }

  public IRouter provideSync() {
    // A null router from the module raises NullPointerException with the message below rather than
    // being returned.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRouterManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouterFactory create(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new RouterFactory(module, contextProvider);
  }
}
