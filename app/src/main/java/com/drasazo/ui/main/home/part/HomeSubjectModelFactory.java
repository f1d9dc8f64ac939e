/*
 * Supplies a new HomeSubjectRepository on each get() call, built from the Context alone with
 * nothing injected afterwards; create is a static shortcut for the same constructor.
 */
package com.drasazo.ui.main.home.part;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeSubjectModelFactory implements Factory<HomeSubjectRepository> {
  private final Provider<Context> contextProvider;

  public HomeSubjectModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeSubjectRepository get() {
    return new HomeSubjectRepository(contextProvider.get());
  }

  public static HomeSubjectModelFactory create(Provider<Context> contextProvider) {  
    return new HomeSubjectModelFactory(contextProvider);
  }
}
