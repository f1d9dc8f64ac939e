/*
 * Supplies Gson to the dependency graph by calling ApplicationModule.provideGson and rejecting a
 * null result.
 */
package com.drasazo.di.module;

public final class GsonFactory implements dagger.internal.Factory<com.google.gson.Gson> {
  private final ApplicationModule module;

  public GsonFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Entry point for the provider; delegates to provideGson.
   */
  @Override
  public com.google.gson.Gson get() {
    return provideGson();
  }

  /**
   * Takes no provider; calls module.provideGson on every invocation, with nothing cached here.
   */
  public com.google.gson.Gson provideGson() {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the injection site.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonFactory create(ApplicationModule module) {
    return new GsonFactory(module);
  }
}
