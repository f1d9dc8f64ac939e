package com.drasazo.ui.main.cars.news;

import com.drasazo.core.ShareManager;

public final class NewsItemInjector {
  /**
   * Stores the ShareManager in the dialog fragment's shareManager field.
   */
  public static void setItemSource(NewsShareDialogFragment fragment, ShareManager shareManager) {
    fragment.shareManager = shareManager;
  }
}
