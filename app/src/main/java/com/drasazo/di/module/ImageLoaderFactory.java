/*
 * Dagger factory for ImageLoader: every request passes a Context freshly read from the provider to
 * ApplicationModule.provideImageLoader, and this factory stores nothing it returns.
 */
package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.common.ImageLoader;

public final class ImageLoaderFactory implements dagger.internal.Factory<ImageLoader> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ImageLoaderFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; delegates to providePreferenceStore.
   */
  @Override
  public ImageLoader get() {
    return providePreferenceStore();
  }

  public ImageLoader providePreferenceStore() {
    // If provideImageLoader yields null, checkNotNull throws NullPointerException carrying this
    // message, so callers never receive null.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideImageLoader(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImageLoaderFactory create(
      ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new ImageLoaderFactory(module, contextProvider);
  }
}
