/*
 * Exposes the icon and title views of the home service item layout as final fields. The inflate
 * methods route the layout resource through DataBindingUtil and return the binding with both
 * fields set.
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

public abstract class HomeServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  protected HomeServiceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView title) {
    // Each reference is assigned exactly once here; the subclass passes 0 for localFieldCount,
    // since it observes no fields.
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static HomeServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the item view is added to root at once; list
    // adapters normally pass false.
    return DataBindingUtil.<HomeServiceItemBinding>inflate(inflater, R.layout.home_service_item, root, attachToRoot, component);
  }
}
