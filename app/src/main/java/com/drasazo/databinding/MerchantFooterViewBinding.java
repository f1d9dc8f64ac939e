/*
 * Exposes the noData text view of merchant_footer_view and inflates that layout through
 * DataBindingUtil, which builds the concrete binding and fills the field.
 * MerchantFooterBindingImpl supplies the view, which is the layout's root.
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

public abstract class MerchantFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView noData;

  protected MerchantFooterViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.TextView noData) {
    super(bindingComponent, root, localFieldCount);
    this.noData = noData;
  }

  /**
   * Falls back to the default component configured in DataBindingUtil.
   */
  @NonNull
  public static MerchantFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller must add the
   * returned view.
   */
  @NonNull
  public static MerchantFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MerchantFooterViewBinding>inflate(inflater, R.layout.merchant_footer_view, root, attachToRoot, component);
  }
}
