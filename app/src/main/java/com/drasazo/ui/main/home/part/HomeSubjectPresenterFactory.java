package com.drasazo.ui.main.home.part;

import android.content.Context;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HomeSubjectPresenter on every get() call. The store provider supplies its
 * HomeSubjectRepository.
 */
public final class HomeSubjectPresenterFactory implements Factory<HomeSubjectPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeSubjectRepository> storeProvider;

  private final Provider<ILocationManager> sessionProvider;

  public HomeSubjectPresenterFactory(Provider<Context> contextProvider,
      Provider<HomeSubjectRepository> storeProvider, Provider<ILocationManager> sessionProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HomeSubjectPresenter get() {
    // The store and location manager are set only after construction, so the constructor must not
    // read them.
    HomeSubjectPresenter instance = new HomeSubjectPresenter(contextProvider.get());
    PartRendererInjector.injectStore(instance, storeProvider.get());
    PartRendererInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static HomeSubjectPresenterFactory create(Provider<Context> contextProvider,
      Provider<HomeSubjectRepository> storeProvider, Provider<ILocationManager> sessionProvider) {  
    return new HomeSubjectPresenterFactory(contextProvider, storeProvider, sessionProvider);
  }
}
