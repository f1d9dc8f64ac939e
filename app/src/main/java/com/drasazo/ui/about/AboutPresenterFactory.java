package com.drasazo.ui.about;

import com.drasazo.data.local.ILocalData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AboutSettingsPresenter; every get() pulls ILocalData from its provider and builds a
 * new presenter.
 */
public final class AboutPresenterFactory implements Factory<AboutSettingsPresenter> {
  private final Provider<ILocalData> localDataProvider;

  public AboutPresenterFactory(Provider<ILocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  @Override
  public AboutSettingsPresenter get() {
    return new AboutSettingsPresenter(localDataProvider.get());
  }

  public static AboutPresenterFactory create(Provider<ILocalData> localDataProvider) {
    return new AboutPresenterFactory(localDataProvider);
  }
}
