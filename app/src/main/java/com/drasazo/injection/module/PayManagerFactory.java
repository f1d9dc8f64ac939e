package com.drasazo.injection.module;

import android.content.Context;
import com.drasazo.di.module.ApplicationModule;
import com.drasazo.core.IPayManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PayManagerFactory implements Factory<IPayManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public PayManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; the same value as providePayManager.
   */
  @Override
  public IPayManager get() {
    return providePayManager();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs providePaymentManager.
   */
  public IPayManager providePayManager() {
    return Preconditions.checkNotNull(
        module.providePaymentManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new PayManagerFactory(module, contextProvider);
  }
}
