/*
 * Holds the guide view and the RoundView progress view of the marker_shadow_location layout, and
 * inflates that layout through DataBindingUtil. The concrete subclass supplies both views to the
 * protected constructor, and callers use the public fields after inflation.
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

public abstract class MarkerShadowLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View guide;

  /**
   * Typed as the app's RoundView, so the view the subclass passes for this field must be a
   * RoundView.
   */
  @NonNull
  public final com.drasazo.ui.map.views.RoundView progressView;

  protected MarkerShadowLocationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.view.View guide,
      com.drasazo.ui.map.views.RoundView progressView) {
    super(bindingComponent, root, localFieldCount);
    this.guide = guide;
    this.progressView = progressView;
  }

  /**
   * Delegates to the four-argument form with the default component set through DataBindingUtil.
   */
  @NonNull
  public static MarkerShadowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root; false only uses root for layout
   * parameters.
   */
  @NonNull
  public static MarkerShadowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MarkerShadowLocationBinding>inflate(inflater, R.layout.marker_shadow_location, root, attachToRoot, component);
  }
}
