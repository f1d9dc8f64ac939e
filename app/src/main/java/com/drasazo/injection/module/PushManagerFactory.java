package com.drasazo.injection.module;

import android.content.Context;
import com.drasazo.di.module.ApplicationModule;
import com.drasazo.core.IPushManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushManagerFactory implements Factory<IPushManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public PushManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; the same value as providePushManager.
   */
  @Override
  public IPushManager get() {
    return providePushManager();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs providePushManager.
   */
  public IPushManager providePushManager() {
    return Preconditions.checkNotNull(
        module.providePushManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PushManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new PushManagerFactory(module, contextProvider);
  }
}
