/*
 * Each static setter writes one of AdManager's fields directly, so those fields must be visible
 * from this package. No argument is checked, so a null is stored as it is.
 */
package com.drasazo.common;

import com.drasazo.core.IDevice;
import com.drasazo.data.local.DatabaseManager;
import com.drasazo.data.local.ILocalData;

public final class AdManagerInjector {
  public static void setCoreService(AdManager instance, IDevice coreService) {
    instance.coreService = coreService;
  }

  public static void setLocalData(AdManager instance, ILocalData localData) {
    instance.localData = localData;
  }

  /**
   * The database goes into the field named databaseManager, not database.
   */
  public static void setDatabase(AdManager instance, DatabaseManager database) {
    instance.databaseManager = database;
  }

  public static void setImageLoader(AdManager instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
