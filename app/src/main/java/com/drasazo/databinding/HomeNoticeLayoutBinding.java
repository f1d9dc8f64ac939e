/*
 * Holds direct references to the three views of the home notice layout: a container, an
 * auto-scrolling text view and a close image. Callers get an instance from the static inflate
 * methods. These hand the layout resource to DataBindingUtil, so the fields arrive already
 * pointing at the inflated views.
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

public abstract class HomeNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout homeNoticeContainer;

  @NonNull
  public final com.drasazo.ui.views.AutoScrollTextView tvNotice;

  @NonNull
  public final android.widget.ImageView closeButton;

  protected HomeNoticeLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.LinearLayout homeNoticeContainer,
      com.drasazo.ui.views.AutoScrollTextView tvNotice,
      android.widget.ImageView closeButton) {
    // The base constructor runs first, then each field is set once; the fields are final, so they
    // can never be repointed to other views later.
    super(bindingComponent, root, localFieldCount);
    this.homeNoticeContainer = homeNoticeContainer;
    this.tvNotice = tvNotice;
    this.closeButton = closeButton;
  }

  @NonNull
  public static HomeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated view
    // is added to root; otherwise root only supplies layout parameters.
    return DataBindingUtil.<HomeNoticeLayoutBinding>inflate(inflater, R.layout.home_notice_layout, root, attachToRoot, component);
  }
}
