/*
 * Supplies a PersonInfoRepository built from a Context. get and the instance create each build a
 * new repository from the Context provider on every call. The static create only returns a new
 * factory holding that provider.
 */
package com.drasazo.ui.personinfo;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonInfoModelFactory implements Factory {
  private final Provider<Context> contextProvider;

  public PersonInfoModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public PersonInfoRepository create() {
    return new PersonInfoRepository(contextProvider.get());
  }

  public static PersonInfoModelFactory create(Provider<Context> contextProvider) {
    return new PersonInfoModelFactory(contextProvider);
  }
}
