/*
 * Holds the two text views of the map_part_oil_price_view layout and inflates that layout through
 * DataBindingUtil, which returns the concrete binding subclass with both fields already filled.
 * Callers inflate through one of the static methods and then read tvOilPrice and tvOilType
 * directly.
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

public abstract class MapPartOilPriceViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOilPrice;

  @NonNull
  public final android.widget.TextView tvOilType;

  /**
   * Subclasses pass in views already found in the inflated tree; localFieldCount is the number of
   * observable fields the binding tracks, and MapPartOilPriceViewBindingImpl passes zero.
   */
  protected MapPartOilPriceViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.TextView tvOilPrice,
      android.widget.TextView tvOilType) {
    super(bindingComponent, root, localFieldCount);
    this.tvOilPrice = tvOilPrice;
    this.tvOilType = tvOilType;
  }

  /**
   * Uses the default DataBindingComponent configured in DataBindingUtil, which may be null when
   * none was set.
   */
  @NonNull
  public static MapPartOilPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * tree is also added to it.
   */
  @NonNull
  public static MapPartOilPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MapPartOilPriceViewBinding>inflate(inflater, R.layout.map_part_oil_price_view, root, attachToRoot, component);
  }
}
