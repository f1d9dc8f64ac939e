/*
 * Exposes the coupon image and coupon text views of merchant_coupon_view and inflates that layout
 * through DataBindingUtil. MerchantCouponBindingImpl extends this class and passes the views it
 * located into the protected constructor.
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

public abstract class MerchantCouponViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView couponImage;

  @NonNull
  public final android.widget.TextView couponText;

  /**
   * Views arrive in the order image then text; the subclass fills them from bindings slots 1 and
   * 2.
   */
  protected MerchantCouponViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.ImageView couponImage,
      android.widget.TextView couponText) {
    super(bindingComponent, root, localFieldCount);
    this.couponImage = couponImage;
    this.couponText = couponText;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static MerchantCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned object is whatever binding DataBindingUtil creates for this layout id, typed
   * through the explicit type argument.
   */
  @NonNull
  public static MerchantCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MerchantCouponViewBinding>inflate(inflater, R.layout.merchant_coupon_view, root, attachToRoot, component);
  }
}
