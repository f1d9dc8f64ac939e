/*
 * Exposes the hot cities RecyclerView of the hot cities view layout. The static inflate methods
 * inflate that layout through DataBindingUtil and return the binding with the list reference set.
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

public abstract class HotCitiesBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView hotCitiesList;

  protected HotCitiesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.support.v7.widget.RecyclerView hotCitiesList) {
    // The list reference is fixed once here; the subclass chooses localFieldCount.
    super(bindingComponent, root, localFieldCount);
    this.hotCitiesList = hotCitiesList;
  }

  @NonNull
  public static HotCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout resource named here decides which concrete binding DataBindingUtil builds.
    return DataBindingUtil.<HotCitiesBinding>inflate(inflater, R.layout.view_hot_cities, root, attachToRoot, component);
  }
}
