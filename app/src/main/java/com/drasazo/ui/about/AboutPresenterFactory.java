package com.drasazo.ui.about;

import com.drasazo.data.local.ILocalData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AboutSettingsPresenter; every get() pulls ILocalData from its provider and builds a
 * new presenter.
 */
public final class AboutPresenterFactory implements Factory<AboutSettingsPresenter> {
  private final Provider<ILocalData> dataProvider;

  public AboutPresenterFactory(Provider<ILocalData> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AboutSettingsPresenter get() {
    return new AboutSettingsPresenter(dataProvider.get());
  }

  public static AboutPresenterFactory create(Provider<ILocalData> dataProvider) {
    return new AboutPresenterFactory(dataProvider);
  }
}
