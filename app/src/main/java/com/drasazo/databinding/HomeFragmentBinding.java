/*
 * Holds typed references to the home screen's views and to the bindings of three included layouts
 * (notice, nearby and title bar). The views are a PullRefreshView around a NestedScrollView, a
 * BannerView, two FlexboxLayouts, spacer and divider views, and a title TextView. The protected
 * constructor assigns every field once and registers each included binding with this one, so the
 * parent's invalidate, pending and execute passes can reach the children. The inflate methods
 * build the concrete binding for home_fragment through DataBindingUtil.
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

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.drasazo.ui.main.home.view.PullRefreshView pullRefreshView;

  @NonNull
  public final android.support.v4.widget.NestedScrollView homeContentContainer;

  @NonNull
  public final com.drasazo.ui.main.home.view.BannerView banner;

  /**
   * Unlike the view fields, this is the binding object of an included layout. Its views are
   * reached through its own fields, e.g. homeNearContainer.homeNearStation on the nearby block.
   */
  @NonNull
  public final HomeNoticeLayoutBinding homeNoticeContainer;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout servicesContainer;

  @NonNull
  public final android.view.View spaceBelowMainService;

  @NonNull
  public final HomeNearLayoutBinding homeNearContainer;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout publicServicesContainer;

  @NonNull
  public final android.view.View spaceBelowPublicService;

  @NonNull
  public final android.widget.TextView titleMerchant;

  @NonNull
  public final HomeTitleBarBinding titleBar;

  @NonNull
  public final android.view.View homeTitleBottomDivider;

  /**
   * The twelve arguments after localFieldCount are taken by position and map one-to-one to the
   * fields below, views and included bindings alike.
   */
  protected HomeFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      com.drasazo.ui.main.home.view.PullRefreshView pullRefreshView,
      android.support.v4.widget.NestedScrollView homeContentContainer,
      com.drasazo.ui.main.home.view.BannerView banner,
      HomeNoticeLayoutBinding homeNoticeContainer,
      com.google.android.flexbox.FlexboxLayout servicesContainer,
      android.view.View spaceBelowMainService,
      HomeNearLayoutBinding homeNearContainer,
      com.google.android.flexbox.FlexboxLayout publicServicesContainer,
      android.view.View spaceBelowPublicService,
      android.widget.TextView titleMerchant,
      HomeTitleBarBinding titleBar,
      android.view.View homeTitleBottomDivider) {
    super(bindingComponent, root, localFieldCount);
    this.pullRefreshView = pullRefreshView;
    this.homeContentContainer = homeContentContainer;
    this.banner = banner;
    this.homeNoticeContainer = homeNoticeContainer;
    // Links the included binding to this one as its container. Each of the three included fields
    // gets this call right after it is stored.
    setContainedBinding(this.homeNoticeContainer);
    this.servicesContainer = servicesContainer;
    this.spaceBelowMainService = spaceBelowMainService;
    this.homeNearContainer = homeNearContainer;
    setContainedBinding(this.homeNearContainer);
    this.publicServicesContainer = publicServicesContainer;
    this.spaceBelowPublicService = spaceBelowPublicService;
    this.titleMerchant = titleMerchant;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.homeTitleBottomDivider = homeTitleBottomDivider;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The generic call lets DataBindingUtil infer HomeFragmentBinding, so no cast appears. The
    // default-component overload above delegates here.
    return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }
}
