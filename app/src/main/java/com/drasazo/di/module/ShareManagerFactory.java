/*
 * Dagger factory for IShareManager: each call hands a Context read from the provider to
 * ApplicationModule.provideShareManager; this factory holds no result between calls.
 */
package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.IShareManager;

public final class ShareManagerFactory implements dagger.internal.Factory<IShareManager> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ShareManagerFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; delegates to provideTracker.
   */
  @Override
  public IShareManager get() {
    return provideTracker();
  }

  public IShareManager provideTracker() {
    // checkNotNull rejects a null share manager by throwing NullPointerException with this
    // message, so callers never get null.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideShareManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareManagerFactory create(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new ShareManagerFactory(module, contextProvider);
  }
}
