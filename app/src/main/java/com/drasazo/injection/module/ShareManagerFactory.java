package com.drasazo.injection.module;

import android.content.Context;
import com.drasazo.di.module.ApplicationModule;
import com.drasazo.core.IShareManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareManagerFactory implements Factory<IShareManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ShareManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; the same value as provideShareManager.
   */
  @Override
  public IShareManager get() {
    return provideShareManager();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs provideShareManager.
   */
  public IShareManager provideShareManager() {
    return Preconditions.checkNotNull(
        module.provideShareManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ShareManagerFactory(module, contextProvider);
  }
}
