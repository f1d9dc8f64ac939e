/*
 * Abstract binding for the city list row that holds its single TextView as a final field. Both
 * static inflate methods end in DataBindingUtil with view_city_list_item, and the three-argument
 * form fills in the default DataBindingComponent.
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

public abstract class ViewCityListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView listCityName;

  protected ViewCityListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.TextView listCityName) {
    // The superclass is initialized first; listCityName is then assigned once.
    super(bindingComponent, root, localFieldCount);
    this.listCityName = listCityName;
  }

  @NonNull
  public static ViewCityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root is only used for layout parameters, and the view is not
    // added to it.
    return DataBindingUtil.<ViewCityListItemBinding>inflate(inflater, R.layout.view_city_list_item, root, attachToRoot, component);
  }
}
