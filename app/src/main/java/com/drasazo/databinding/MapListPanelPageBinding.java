/*
 * Base binding for a list panel page that has an empty-state frame, a list container frame, a
 * RecyclerView and a nullable title variable. The static inflate methods inflate
 * map_list_panel_page through DataBindingUtil and cast the result to this type.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cmbchina.car.R;

public abstract class MapListPanelPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  protected String title;

  /**
   * frameLayout becomes emptyView and frameLayout1 becomes listContainer. Both have the same type,
   * so their order decides which field each one fills.
   */
  protected MapListPanelPageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout frameLayout, FrameLayout frameLayout1,
      RecyclerView recyclerView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.emptyView = frameLayout;
    this.listContainer = frameLayout1;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public  String getTitle() {
    return title;
  }

  /**
   * Each subclass decides what storing a title does, while getTitle simply returns the protected
   * field.
   */
  public abstract void setTitle(@Nullable String title);
  @NonNull
  public static MapListPanelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes DataBindingUtil's default component, which stays null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MapListPanelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot works as it does for LayoutInflater. The cast holds because
    // map_list_panel_layout's binding class extends this type.
    return (MapListPanelPageBinding)DataBindingUtil.inflate(inflater, R.layout.map_list_panel_page, root, attachToRoot, bindingComponent);
  }
}
