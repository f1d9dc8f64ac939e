/*
 * Dagger factory that builds a MyCarHeaderPresenter in two phases. The constructor receives only
 * the Context, and MyCarHeaderPresenterInjector then sets the Gson, repository, location manager
 * and IUser. Each get() asks every provider again, so the providers' own bindings decide whether
 * these dependencies are shared between presenters.
 */
package com.drasazo.ui.main.cars.factory;

import android.content.Context;

import com.drasazo.core.ILocationManager;
import com.drasazo.core.IUser;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyCarHeaderPresenterFactory implements Factory<MyCarHeaderPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<MyCarHeaderRepository> repositoryProvider;
  private final Provider<ILocationManager> locationManagerProvider;
  private final Provider<IUser> loginManagerProvider;

  public MyCarHeaderPresenterFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
                        Provider<MyCarHeaderRepository> repositoryProvider,
                        Provider<ILocationManager> locationManagerProvider, Provider<IUser> loginManagerProvider) {
    this.contextProvider = contextProvider;

    this.gsonProvider = gsonProvider;

    this.repositoryProvider = repositoryProvider;

    this.locationManagerProvider = locationManagerProvider;

    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public MyCarHeaderPresenter get() {
    // Only the Context exists when the constructor runs; the four setters below run after it
    // returns, so none of their values can be used inside the constructor.
    MyCarHeaderPresenter presenter = new MyCarHeaderPresenter(contextProvider.get());

    // The order of these four setters does not matter here, since each only hands one resolved
    // object to the presenter before it is returned.
    MyCarHeaderPresenterInjector.setGson(presenter, gsonProvider.get());
    MyCarHeaderPresenterInjector.setRepository(presenter, repositoryProvider.get());
    MyCarHeaderPresenterInjector.setLocationManager(presenter, locationManagerProvider.get());
    // The IUser from loginManagerProvider is set as the presenter's login manager.
    MyCarHeaderPresenterInjector.setLoginManager(presenter, loginManagerProvider.get());

    return presenter;
  }

  public static MyCarHeaderPresenterFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
                                      Provider<MyCarHeaderRepository> repositoryProvider,
                                      Provider<ILocationManager> locationManagerProvider, Provider<IUser> loginManagerProvider) {
    // Static entry point that only wraps the five providers; nothing is resolved until get() is
    // called.
    return new MyCarHeaderPresenterFactory(contextProvider, gsonProvider, repositoryProvider, locationManagerProvider, loginManagerProvider);
  }
}
