package com.drasazo.di.module;

public final class GsonFactory implements a.b.c_2 {
  private final ApplicationModule module;

  public GsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return provideGson();
  }

  /**
   * Takes no provider; calls module.provideGson on every invocation, with nothing cached here.
   */
  public com.google.a.e provideGson() {
    return a.b.f.a(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonFactory create(ApplicationModule module) {
    return new GsonFactory(module);
  }
}
