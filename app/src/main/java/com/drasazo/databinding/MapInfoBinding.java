/*
 * Exposes five views of home_map_layout as final fields, set once by the protected constructor
 * after the base binding is built. Callers inflate through the three-argument method, which
 * supplies DataBindingUtil's default component, or through the four-argument one, which passes the
 * given component straight to DataBindingUtil.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmbchina.car.R;

public abstract class MapInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.amap.api.maps.MapView homeMap;

  @NonNull
  public final android.view.View mapCover;

  @NonNull
  public final android.widget.ProgressBar mapLoading;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.ViewFlipper outletFlipper;

  /**
   * Views are taken in the same order as the fields. localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected MapInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      com.amap.api.maps.MapView homeMap,
      android.view.View mapCover,
      android.widget.ProgressBar mapLoading,
      android.widget.TextView emptyText,
      android.widget.ViewFlipper outletFlipper) {
    super(bindingComponent, root, localFieldCount);
    this.homeMap = homeMap;
    this.mapCover = mapCover;
    this.mapLoading = mapLoading;
    this.emptyText = emptyText;
    this.outletFlipper = outletFlipper;
  }

  @NonNull
  public static MapInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument lets DataBindingUtil's result be returned as MapInfoBinding
    // without a written cast. A different binding class for this layout would fail with
    // ClassCastException here.
    return DataBindingUtil.<MapInfoBinding>inflate(inflater, R.layout.home_map_layout, root, attachToRoot, component);
  }
}
