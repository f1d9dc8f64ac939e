package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.data.local.DatabaseManager;

public final class DatabaseFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Context> contextProvider;

  public DatabaseFactory(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped entry point; provideDatabase returns the same value typed.
   */
  @Override
  public Object b() {
    return provideDatabase();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs provideDataBaseManager.
   */
  public DatabaseManager provideDatabase() {
    return a.b.f.a(
        module.provideDataBaseManager(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseFactory create(
      ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }
}
