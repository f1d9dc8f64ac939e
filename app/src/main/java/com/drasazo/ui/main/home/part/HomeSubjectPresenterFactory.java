package com.drasazo.ui.main.home.part;

import android.content.Context;

import com.drasazo.core.ILocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HomeSubjectPresenter on every get() call. The repository provider supplies its
 * HomeSubjectRepository.
 */
public final class HomeSubjectPresenterFactory implements Factory<HomeSubjectPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeSubjectRepository> repositoryProvider;

  private final Provider<ILocationManager> locationManagerProvider;

  public HomeSubjectPresenterFactory(Provider<Context> contextProvider,
      Provider<HomeSubjectRepository> repositoryProvider, Provider<ILocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public HomeSubjectPresenter get() {
    // The repository and location manager are set only after construction, so the constructor must not
    // read them.
    HomeSubjectPresenter instance = new HomeSubjectPresenter(contextProvider.get());
    HomeSubjectPresenterInjector.injectRepository(instance, repositoryProvider.get());
    HomeSubjectPresenterInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  public static HomeSubjectPresenterFactory create(Provider<Context> contextProvider,
      Provider<HomeSubjectRepository> repositoryProvider, Provider<ILocationManager> locationManagerProvider) {  
    return new HomeSubjectPresenterFactory(contextProvider, repositoryProvider, locationManagerProvider);
  }
}
