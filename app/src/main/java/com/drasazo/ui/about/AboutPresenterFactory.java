package com.drasazo.ui.about;

import com.drasazo.data.local.LocalData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AboutSettingsPresenter; every get() pulls LocalData from its provider and builds a
 * new presenter.
 */
public final class AboutPresenterFactory implements Factory<AboutSettingsPresenter> {
  private final Provider<LocalData> dataProvider;

  public AboutPresenterFactory(Provider<LocalData> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AboutSettingsPresenter get() {
    return new AboutSettingsPresenter(dataProvider.get());
  }

  public static AboutPresenterFactory create(Provider<LocalData> dataProvider) {
    return new AboutPresenterFactory(dataProvider);
  }
}
