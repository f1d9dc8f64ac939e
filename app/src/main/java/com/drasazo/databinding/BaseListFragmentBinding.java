/*
 * Declares the views of the base_list_fragment layout as final public fields and offers static
 * inflate methods that build it. Both inflate methods go through DataBindingUtil with a null
 * parent and attachToParent false, so the caller must add the returned root to a container. The
 * object returned is whatever DataBindingUtil creates for that layout, cast to this type.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmbchina.car.R;
import com.drasazo.ui.views.CenterRefreshLayout;

/**
 * 通用的列表Fragment
 */
public abstract class BaseListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;
  @NonNull
  public final ImageView fullLoading;
  @NonNull
  public final CenterRefreshLayout refreshLayout;
  @NonNull
  public final Button refreshOnError;
  @NonNull
  public final ImageView userHintImage;
  @NonNull
  public final TextView userHintLabel;
  @NonNull
  public final LinearLayout userHintView;

  /**
   * Subclasses pass the seven views in this parameter order. Arguments of the same type, such as
   * the two ImageViews, could be swapped without a compile error.
   */
  protected BaseListFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView dataList, ImageView fullLoading,
      CenterRefreshLayout refreshLayout, Button refreshOnError, ImageView userHintImage,
      TextView userHintLabel, LinearLayout userHintView) {
    super(bindingComponent, root, localFieldCount);
    this.dataList = dataList;
    this.fullLoading = fullLoading;
    this.refreshLayout = refreshLayout;
    this.refreshOnError = refreshOnError;
    this.userHintImage = userHintImage;
    this.userHintLabel = userHintLabel;
    this.userHintView = userHintView;
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which DataBindingUtil returns as null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the class created for R.layout.base_list_fragment does
    // not extend this type.
    return (BaseListFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.base_list_fragment, null, false, bindingComponent);
  }

}
