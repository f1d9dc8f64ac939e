/*
 * Holds the seven views of one home_merchant_item row. They are an image, a FlexboxLayout for
 * tags, a LinearLayout for coupons, and flag, title, subtitle and distance texts. The inflate
 * methods create the binding through DataBindingUtil with either the default or a given component.
 * The constructor fills each final field once and sets no content.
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

public abstract class HomeMerchantItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView flag;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout tags;

  @NonNull
  public final android.widget.LinearLayout coupons;

  @NonNull
  public final android.widget.TextView distance;

  /**
   * Parameters follow the field order; HomeMerchantItemBindingImpl passes slots 1 to 7 in exactly
   * this sequence.
   */
  protected HomeMerchantItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.ImageView img,
      android.widget.TextView flag,
      android.widget.TextView title,
      android.widget.TextView subtitle,
      com.google.android.flexbox.FlexboxLayout tags,
      android.widget.LinearLayout coupons,
      android.widget.TextView distance) {
    super(bindingComponent, root, localFieldCount);
    this.img = img;
    this.flag = flag;
    this.title = title;
    this.subtitle = subtitle;
    this.tags = tags;
    this.coupons = coupons;
    this.distance = distance;
  }

  @NonNull
  public static HomeMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The generic call infers HomeMerchantItemBinding. With attachToRoot false, root only supplies
    // layout params.
    return DataBindingUtil.<HomeMerchantItemBinding>inflate(inflater, R.layout.home_merchant_item, root, attachToRoot, component);
  }
}
