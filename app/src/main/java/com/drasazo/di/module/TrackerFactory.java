package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.ShareManager;

public final class TrackerFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Context> contextProvider;

  public TrackerFactory(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped entry point; provideTracker returns the same value typed.
   */
  @Override
  public Object b() {
    return provideTracker();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs provideShareManager.
   */
  public ShareManager provideTracker() {
    return a.b.f.a(
        module.provideShareManager(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackerFactory create(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    return new TrackerFactory(module, contextProvider);
  }
}
