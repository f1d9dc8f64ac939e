package com.drasazo.ui.main.cars.news;

import com.drasazo.core.IShareManager;

public final class NewsShareDialogFragmentInjector {
  /**
   * Stores the share manager in the dialog fragment's mShareManager field.
   */
  public static void injectShareManager(NewsShareDialogFragment fragment, IShareManager shareManager) {
    fragment.mShareManager = shareManager;
  }
}
