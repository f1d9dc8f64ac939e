/*
 * Base binding for the maintenance merchant card. It holds two nested bindings (part tags and part
 * image), a divider, a star rating view and two text views, and it offers inflate methods for
 * map_merchant_maintain. The constructor registers both nested bindings as contained bindings.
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
import android.widget.TextView;

import com.cmbchina.car.R;
import com.drasazo.ui.map.views.RateStarView;

public abstract class MapMerchantMaintainBinding extends ViewDataBinding {
  @NonNull
  public final MapPartTagsBinding partTags;

  @NonNull
  public final PartImageBinding partImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RateStarView rateStart;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subDes1;

  /**
   * The two TextViews map first to titleText and then to subDes1, and mapPartTagsBinding and
   * partImageBinding must be this layout's included bindings.
   */
  protected MapMerchantMaintainBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, MapPartTagsBinding mapPartTagsBinding, PartImageBinding partImageBinding,
      View view, RateStarView rateStarView, TextView textView, TextView textView1
      ) {
    super(bindingComponent, root, localFieldCount);
    this.partTags = mapPartTagsBinding;
    // This links the child to this binding as its container, and the subclass's executeBindings
    // then runs the child.
    setContainedBinding(this.partTags);
    this.partImage = partImageBinding;
    setContainedBinding(this.partImage);
    this.divider = view;
    this.rateStart = rateStarView;
    this.titleText = textView;
    this.subDes1 = textView1;
  }

  @NonNull
  public static MapMerchantMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes DataBindingUtil's default component, which stays null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MapMerchantMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on map_merchant_maintain's binding class extending this type.
    return (MapMerchantMaintainBinding)DataBindingUtil.inflate(inflater, R.layout.map_merchant_maintain, root, attachToRoot, bindingComponent);
  }
}
