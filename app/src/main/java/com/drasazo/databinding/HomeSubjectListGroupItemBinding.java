/*
 * Exposes the single RecyclerView of the home subject list group item layout. Instances come from
 * the static inflate methods, which inflate that layout through DataBindingUtil with the field
 * already set.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmbchina.car.R;

public abstract class HomeSubjectListGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subjectItems;

  protected HomeSubjectListGroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView subjectItems) {
    // The base class is set up before the list reference is stored; the subclass decides
    // localFieldCount.
    super(bindingComponent, root, localFieldCount);
    this.subjectItems = subjectItems;
  }

  @NonNull
  public static HomeSubjectListGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSubjectListGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends its layout parameters, which suits adapter view
    // holders.
    return DataBindingUtil.<HomeSubjectListGroupItemBinding>inflate(inflater, R.layout.home_subject_list_group_item, root, attachToRoot, component);
  }
}
