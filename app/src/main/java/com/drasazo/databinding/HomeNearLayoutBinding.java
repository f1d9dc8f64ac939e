/*
 * Abstract binding for home_near_layout that exposes an ImageView and three TextViews as final
 * fields. It can be inflated on its own through the static methods. It is also the type of
 * HomeFragmentBinding's homeNearContainer field, which the parent registers as a contained
 * binding.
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

public abstract class HomeNearLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView homeNearIcon;

  @NonNull
  public final android.widget.TextView homeNearStation;

  @NonNull
  public final android.widget.TextView homeNearCoupon;

  @NonNull
  public final android.widget.TextView homeNearAdvice;

  /**
   * Views are matched by position: icon, then station, coupon and advice. HomeNearBindingImpl
   * passes slots 1 to 4 in this order.
   */
  protected HomeNearLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.ImageView homeNearIcon,
      android.widget.TextView homeNearStation,
      android.widget.TextView homeNearCoupon,
      android.widget.TextView homeNearAdvice) {
    super(bindingComponent, root, localFieldCount);
    this.homeNearIcon = homeNearIcon;
    this.homeNearStation = homeNearStation;
    this.homeNearCoupon = homeNearCoupon;
    this.homeNearAdvice = homeNearAdvice;
  }

  @NonNull
  public static HomeNearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The generic call infers HomeNearLayoutBinding, so no cast is needed.
    return DataBindingUtil.<HomeNearLayoutBinding>inflate(inflater, R.layout.home_near_layout, root, attachToRoot, component);
  }
}
