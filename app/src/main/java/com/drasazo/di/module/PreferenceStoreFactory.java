package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.common.ImageLoader;

public final class PreferenceStoreFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Context> contextProvider;

  public PreferenceStoreFactory(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped entry point; providePreferenceStore returns the same value typed as ImageLoader.
   */
  @Override
  public Object b() {
    return providePreferenceStore();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs provideImageLoader.
   */
  public ImageLoader providePreferenceStore() {
    return a.b.f.a(
        module.provideImageLoader(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferenceStoreFactory create(
      ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    return new PreferenceStoreFactory(module, contextProvider);
  }
}
