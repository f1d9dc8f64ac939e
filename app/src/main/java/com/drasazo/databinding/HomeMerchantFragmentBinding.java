/*
 * Holds the three views of home_merchant_fragment: a RecyclerView, a ProgressBar and a TextView
 * for errors. Instances come from the inflate methods through DataBindingUtil, with the
 * three-argument form using the default component. The protected constructor only copies the views
 * into final fields, and nothing here changes their content or visibility.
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

public abstract class HomeMerchantFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView merchantList;

  @NonNull
  public final android.widget.ProgressBar merchantLoading;

  @NonNull
  public final android.widget.TextView merchantError;

  /**
   * Arguments are taken by position: list, then progress bar, then error text.
   */
  protected HomeMerchantFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.support.v7.widget.RecyclerView merchantList,
      android.widget.ProgressBar merchantLoading,
      android.widget.TextView merchantError) {
    super(bindingComponent, root, localFieldCount);
    this.merchantList = merchantList;
    this.merchantLoading = merchantLoading;
    this.merchantError = merchantError;
  }

  @NonNull
  public static HomeMerchantFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMerchantFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The generic call lets DataBindingUtil return this type without a cast. The other overload
    // delegates here.
    return DataBindingUtil.<HomeMerchantFragmentBinding>inflate(inflater, R.layout.home_merchant_fragment, root, attachToRoot, component);
  }
}
