/*
 * Dagger factory for IPayManager: each request takes a Context from the held provider and passes
 * it to ApplicationModule.providePaymentManager, keeping nothing between calls.
 */
package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.IPayManager;

public final class PayManagerFactory implements dagger.internal.Factory<IPayManager> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PayManagerFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; delegates to provideSession.
   */
  @Override
  public IPayManager get() {
    return provideSession();
  }

  public IPayManager provideSession() {
    // checkNotNull turns a null payment manager into NullPointerException with this message
    // instead of returning it.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePaymentManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayManagerFactory create(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new PayManagerFactory(module, contextProvider);
  }
}
