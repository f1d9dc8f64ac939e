/*
 * Exposes the filterName text view of near_map_filter_item and inflates that layout through
 * DataBindingUtil, which returns the concrete binding with the field set.
 * NearMapFilterItemBindingImpl supplies the view, which is the layout's root.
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

public abstract class NearMapFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView filterName;

  protected NearMapFilterItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.TextView filterName) {
    super(bindingComponent, root, localFieldCount);
    this.filterName = filterName;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static NearMapFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only shapes the layout parameters and the caller must add the
   * returned root view.
   */
  @NonNull
  public static NearMapFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NearMapFilterItemBinding>inflate(inflater, R.layout.near_map_filter_item, root, attachToRoot, component);
  }
}
