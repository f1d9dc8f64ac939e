/*
 * Abstract binding for unknow_model_layout that has no view fields. Its static inflate methods
 * pass the layout id to DataBindingUtil, which builds the concrete binding. The three-argument
 * overload supplies the default DataBindingComponent.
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

public abstract class UnknowModelLayoutBinding extends ViewDataBinding {
  /**
   * A subclass passes only the component, root and local field count, since there are no views to
   * store.
   */
  protected UnknowModelLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static UnknowModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnknowModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument types the result, and attachToRoot decides whether the inflated
    // view is added to root.
    return DataBindingUtil.<UnknowModelLayoutBinding>inflate(inflater, R.layout.unknow_model_layout, root, attachToRoot, component);
  }
}
