/*
 * Declares the abstract base binding for the oil-station item layout. The protected constructor
 * fills public final fields once, with views and child bindings that a concrete subclass has
 * already resolved. Two static inflate methods build the binding from R.layout.map_merchant_oil
 * through DataBindingUtil, and the shorter one passes the default component to the longer one.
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

/**
 * Oil-station item layout with four included bindings, each registered as contained.
 */
public abstract class MapMerchantOilBinding extends ViewDataBinding {
  @NonNull
  public final MapPartTagsBinding partTags;

  @NonNull
  public final PartImageBinding partImage;

  @NonNull
  public final View divider;

  /**
   * This field is a child binding rather than a view, so callers reach its views through it, and
   * the subclass invalidates and executes it along with this binding.
   */
  @NonNull
  public final MapPartOilPriceContainerBinding priceContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MapPartItemTagsBinding tagsContainer;

  @NonNull
  public final TextView subDes1;

  /**
   * The four included bindings have distinct types, so a misordered cast fails at run time.
   */
  protected MapMerchantOilBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, MapPartTagsBinding mapPartTagsBinding, PartImageBinding partImageBinding,
      View view, MapPartOilPriceContainerBinding oilPriceBinding, TextView textView,
      MapPartItemTagsBinding partItemTagsBinding, TextView textView1) {
    // localFieldCount tells the base class how many observable fields to track. The shown subclass
    // passes 4.
    super(bindingComponent, root, localFieldCount);
    this.partTags = mapPartTagsBinding;
    // Registering each child routes its rebind requests through this binding.
    setContainedBinding(this.partTags);
    this.partImage = partImageBinding;
    setContainedBinding(this.partImage);
    // Plain views such as divider are only stored. The four child bindings are the only fields
    // passed to setContainedBinding.
    this.divider = view;
    this.priceContainer = oilPriceBinding;
    setContainedBinding(this.priceContainer);
    this.titleText = textView;
    this.tagsContainer = partItemTagsBinding;
    setContainedBinding(this.tagsContainer);
    this.subDes1 = textView1;
  }

  @NonNull
  public static MapMerchantOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the app-wide default component, which can be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MapMerchantOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if R.layout.map_merchant_oil inflates to this binding class.
    return (MapMerchantOilBinding)DataBindingUtil.inflate(inflater, R.layout.map_merchant_oil, root, attachToRoot, bindingComponent);
  }
}
