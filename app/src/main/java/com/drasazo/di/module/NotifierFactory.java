package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.User;

public final class NotifierFactory implements a.b.c_2 {
  private final ApplicationModule module;

  private final javax.a.a_2<Context> contextProvider;

  public NotifierFactory(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped entry point; provideNotifier returns it typed as User.
   */
  @Override
  public Object b() {
    return provideNotifier();
  }

  /**
   * Reads the provider and calls the module on every invocation. Nothing is cached, so each call
   * re-runs provideUser.
   */
  public User provideNotifier() {
    return a.b.f.a(
        module.provideUser(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotifierFactory create(ApplicationModule module, javax.a.a_2<Context> contextProvider) {
    return new NotifierFactory(module, contextProvider);
  }
}
