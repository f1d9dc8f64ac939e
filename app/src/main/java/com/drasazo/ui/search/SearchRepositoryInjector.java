/*
 * Writes the location manager directly into a SearchRepository's locationManager field, with no
 * null check.
 */
package com.drasazo.ui.search;

import com.drasazo.core.ILocationManager;

public final class SearchRepositoryInjector {
  public static void setLocationManager(SearchRepository instance, ILocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
