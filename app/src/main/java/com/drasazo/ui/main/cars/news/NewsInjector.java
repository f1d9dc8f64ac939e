package com.drasazo.ui.main.cars.news;

import com.drasazo.common.ImageLoader;

/**
 * Setters for NewsListFragment. setNewsView stores the ImageLoader, and setNewsAdapter stores the
 * list presenter.
 */
public final class NewsInjector {
  public static void setNewsView(NewsListFragment fragment, ImageLoader imageLoader) {
    fragment.imageLoader = imageLoader;
  }

  public static void setNewsAdapter(NewsListFragment fragment, NewsContract.Presenter presenter) {
    fragment.newsListPresenter = presenter;
  }
}
