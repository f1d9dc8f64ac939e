/*
 * Base type for the filter bar binding. It holds non-null references to an arrow icon, two filter
 * rows each inside a horizontal scroll view, a merchant name and label, an edge view, a group
 * frame and a ViewPager. The constructor assigns each of them once, from views that a subclass
 * resolves.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MapFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final HorizontalScrollView secondaryFilterScroll;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final LinearLayout secondaryFilterContainer;

  @NonNull
  public final TextView merchantLabel;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final View secondaryFilterEdge;

  @NonNull
  public final FrameLayout secondaryFilterGroup;

  @NonNull
  public final HorizontalScrollView filterScroll;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters map to fields by position, not by name. linearLayout1 goes to
   * secondaryFilterContainer, linearLayout2 to filterLayout and horizontalScrollView1 to
   * filterScroll, so a subclass must pass same-typed views in exactly this order or they land in
   * the wrong fields.
   */
  protected MapFilterBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView imageView, LinearLayout linearLayout,
      HorizontalScrollView horizontalScrollView, TextView textView, LinearLayout linearLayout1,
      TextView textView1, LinearLayout linearLayout2, View view, FrameLayout frameLayout,
      HorizontalScrollView horizontalScrollView1, ViewPager viewPager
      ) {
    super(bindingComponent, root, localFieldCount);
    this.arrowIcon = imageView;
    this.filterContainer = linearLayout;
    this.secondaryFilterScroll = horizontalScrollView;
    this.merchantName = textView;
    this.secondaryFilterContainer = linearLayout1;
    this.merchantLabel = textView1;
    this.filterLayout = linearLayout2;
    this.secondaryFilterEdge = view;
    this.secondaryFilterGroup = frameLayout;
    this.filterScroll = horizontalScrollView1;
    this.viewPager = viewPager;
  }

}
