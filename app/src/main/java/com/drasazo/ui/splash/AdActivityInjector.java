/*
 * Sets AdActivity's imageLoader and routerManager fields; the two methods touch separate fields,
 * so their order does not matter.
 */
package com.drasazo.ui.splash;

import com.drasazo.common.ImageLoader;
import com.drasazo.core.IRouter;

public final class AdActivityInjector {
  public static void injectImageLoader(AdActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRouter(AdActivity instance, IRouter routerManager) {
    instance.routerManager = routerManager;
  }
}
