/*
 * Supplies the ILocalData store: get delegates to provideLocalDataStore, which takes a Context
 * from contextProvider and passes it to ApplicationModule.provideLocalData. The result is not
 * cached, so each get calls the module again. The static create method does the same as the
 * constructor.
 */
package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.data.local.ILocalData;

public final class LocalDataStoreFactory implements dagger.internal.Factory<ILocalData> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public LocalDataStoreFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; delegates to provideLocalDataStore.
   */
  @Override
  public ILocalData get() {
    return provideLocalDataStore();
  }

  /**
   * checkNotNull throws NullPointerException with this message if provideLocalData returns null,
   * so callers always get a non-null store.
   */
  public ILocalData provideLocalDataStore() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLocalData(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDataStoreFactory create(
      ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new LocalDataStoreFactory(module, contextProvider);
  }
}
