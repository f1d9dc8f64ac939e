/*
 * Wraps the home_banner_item layout, whose only exposed view is one ImageView. Both inflate
 * methods go through DataBindingUtil. The three-argument form supplies the default component. The
 * generic call in the four-argument form lets the result type be inferred without a cast.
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

public abstract class HomeBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  protected HomeBannerItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.ImageView img) {
    super(bindingComponent, root, localFieldCount);
    this.img = img;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // stays detached.
    return DataBindingUtil.<HomeBannerItemBinding>inflate(inflater, R.layout.home_banner_item, root, attachToRoot, component);
  }
}
