/*
 * Exposes the recycler list of the coming-cities view and two static inflate helpers. The short
 * form fills in DataBindingUtil's default component. Both inflate view_coming_cities through
 * DataBindingUtil, which returns the concrete binding registered for that layout.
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

public abstract class ComingCitiesBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView comingCitiesList;

  protected ComingCitiesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.support.v7.widget.RecyclerView comingCitiesList) {
    super(bindingComponent, root, localFieldCount);
    this.comingCitiesList = comingCitiesList;
  }

  @NonNull
  public static ComingCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComingCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a null root, the view gets no parent layout params and attachToRoot has no effect, as
    // in LayoutInflater.
    return DataBindingUtil.<ComingCitiesBinding>inflate(inflater, R.layout.view_coming_cities, root, attachToRoot, component);
  }
}
