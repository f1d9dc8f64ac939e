/*
 * Declares the views of the GPS location row: a current-city text and a relocate control made of a
 * linear layout, an icon and a text. It also provides static helpers that inflate
 * view_gps_location through DataBindingUtil. A concrete subclass finds the four views and passes
 * them once through the protected constructor.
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

public abstract class CurrentGpsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView currentGpsCity;

  @NonNull
  public final android.widget.LinearLayout relocateGpsButton;

  @NonNull
  public final android.widget.ImageView relocateGpsIcon;

  @NonNull
  public final android.widget.TextView relocateGpsText;

  protected CurrentGpsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.TextView currentGpsCity,
      android.widget.LinearLayout relocateGpsButton,
      android.widget.ImageView relocateGpsIcon,
      android.widget.TextView relocateGpsText) {
    // The base keeps root and uses localFieldCount to size its observable-field slots.
    super(bindingComponent, root, localFieldCount);
    this.currentGpsCity = currentGpsCity;
    this.relocateGpsButton = relocateGpsButton;
    this.relocateGpsIcon = relocateGpsIcon;
    this.relocateGpsText = relocateGpsText;
  }

  @NonNull
  public static CurrentGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurrentGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a null root, attachToRoot is ignored and the view gets no parent layout params, as in
    // LayoutInflater.
    return DataBindingUtil.<CurrentGpsBinding>inflate(inflater, R.layout.view_gps_location, root, attachToRoot, component);
  }
}
