/*
 * Abstract binding for the city grid item that exposes its one TextView as a final field. The
 * static inflate methods pass view_city_grid_item to DataBindingUtil, which creates the concrete
 * subclass. The shorter overload supplies the default DataBindingComponent.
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

public abstract class ViewCityGridItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView gridCityName;

  protected ViewCityGridItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.TextView gridCityName) {
    // super runs first; gridCityName is then set once and never changes.
    super(bindingComponent, root, localFieldCount);
    this.gridCityName = gridCityName;
  }

  @NonNull
  public static ViewCityGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCityGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root; the type argument fixes the
    // return type.
    return DataBindingUtil.<ViewCityGridItemBinding>inflate(inflater, R.layout.view_city_grid_item, root, attachToRoot, component);
  }
}
