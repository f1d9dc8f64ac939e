/*
 * Supplies a DatabaseManager: get delegates to provideDatabase, which takes a Context from
 * contextProvider and passes it to ApplicationModule.provideDataBaseManager. No instance is kept,
 * so each get asks the module again. The static create method does the same as the constructor.
 */
package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.data.local.DatabaseManager;

public final class DatabaseFactory implements dagger.internal.Factory<DatabaseManager> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DatabaseFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; delegates to provideDatabase.
   */
  @Override
  public DatabaseManager get() {
    return provideDatabase();
  }

  /**
   * checkNotNull throws NullPointerException with the message if the module returns null, so a
   * non-null manager is guaranteed.
   */
  public DatabaseManager provideDatabase() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideDataBaseManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseFactory create(
      ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }
}
