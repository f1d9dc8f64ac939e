/*
 * Dagger factory for IPushManager: every call reads a Context from the provider and asks
 * ApplicationModule.providePushManager for the instance; this factory caches none.
 */
package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.IPushManager;

public final class PushManagerFactory implements dagger.internal.Factory<IPushManager> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PushManagerFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; delegates to provideAnalytics.
   */
  @Override
  public IPushManager get() {
    return provideAnalytics();
  }

  public IPushManager provideAnalytics() {
    // Should the module return null, NullPointerException with this message is thrown, so get()
    // never yields null.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePushManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PushManagerFactory create(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new PushManagerFactory(module, contextProvider);
  }
}
