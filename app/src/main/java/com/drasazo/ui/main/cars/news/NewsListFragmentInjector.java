package com.drasazo.ui.main.cars.news;

import com.drasazo.common.ImageLoader;

/**
 * Setters for NewsListFragment. injectImageLoader stores the ImageLoader, and injectPresenter stores
 * the list presenter.
 */
public final class NewsListFragmentInjector {
  public static void injectImageLoader(NewsListFragment fragment, ImageLoader imageLoader) {
    fragment.imageLoader = imageLoader;
  }

  public static void injectPresenter(NewsListFragment fragment, NewsListContract.Presenter presenter) {
    fragment.newsListPresenter = presenter;
  }
}
