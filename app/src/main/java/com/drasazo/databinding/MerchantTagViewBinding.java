/*
 * Exposes the tagText view of merchant_tag_view and inflates that layout through DataBindingUtil,
 * which creates the concrete binding with the field already set. MerchantTagBindingImpl is the
 * subclass that finds the view and passes it in.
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

public abstract class MerchantTagViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;

  /**
   * localFieldCount is how many observable fields the subclass watches; MerchantTagBindingImpl
   * passes zero.
   */
  protected MerchantTagViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.TextView tagText) {
    super(bindingComponent, root, localFieldCount);
    this.tagText = tagText;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static MerchantTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MerchantTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MerchantTagViewBinding>inflate(inflater, R.layout.merchant_tag_view, root, attachToRoot, component);
  }
}
