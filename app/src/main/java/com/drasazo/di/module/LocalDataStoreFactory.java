package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.data.local.LocalData;

public final class LocalDataStoreFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Context> contextProvider;

  public LocalDataStoreFactory(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped entry point; provideLocalDataStore returns the same value typed as LocalData.
   */
  @Override
  public Object b() {
    return provideLocalDataStore();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs provideLocalData.
   */
  public LocalData provideLocalDataStore() {
    return a.b.f.a(
        module.provideLocalData(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDataStoreFactory create(
      ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    return new LocalDataStoreFactory(module, contextProvider);
  }
}
