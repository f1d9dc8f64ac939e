/*
 * Concrete binding for home_fragment with a FrameLayout root, a LinearLayout at slot 1, nine id'd
 * views and three included layouts. The static tables tell mapBindings where each view and include
 * goes in a 14-slot array, and the private constructor casts those slots into the superclass
 * fields. invalidateAll, hasPendingBindings and executeBindings each handle this binding's dirty
 * flag first. Each then forwards to the notice, nearby and title-bar bindings in that order, so
 * the children follow the parent.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cmbchina.car.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 14 slots: 0 and 1 for the two containers, 2 to 4 for the included bindings, and 5 to 13 for
    // the id'd views.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The includes inside the view at slot 1, the LinearLayout, go to slots 2 and 3. The title
    // bar, included directly under the root at slot 0, goes to slot 4.
    sIncludes.setIncludes(1, new String[] {"home_notice_layout", "home_near_layout"},
        new int[] {2, 3},
        new int[] {R.layout.home_notice_layout, R.layout.home_near_layout});
    sIncludes.setIncludes(0, new String[] {"home_title_bar"},
        new int[] {4},
        new int[] {R.layout.home_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pull_refresh_view, 5);
    sViewsWithIds.put(R.id.home_content_container, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.services_container, 8);
    sViewsWithIds.put(R.id.space_below_main_service, 9);
    sViewsWithIds.put(R.id.public_services_container, 10);
    sViewsWithIds.put(R.id.space_below_public_service, 11);
    sViewsWithIds.put(R.id.title_merchant, 12);
    sViewsWithIds.put(R.id.home_title_bottom_divider, 13);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  private long mDirtyFlags = -1;

  public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.drasazo.ui.main.home.view.PullRefreshView) bindings[5]
        , (android.support.v4.widget.NestedScrollView) bindings[6]
        , (com.drasazo.ui.main.home.view.BannerView) bindings[7]
        , (HomeNoticeLayoutBinding) bindings[2]
        , (com.google.android.flexbox.FlexboxLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (HomeNearLayoutBinding) bindings[3]
        , (com.google.android.flexbox.FlexboxLayout) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (HomeTitleBarBinding) bindings[4]
        , (android.view.View) bindings[13]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // By this point the three included bindings are stored, so invalidateAll can mark the parent
    // and each child dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Marks each child dirty too, so one invalidateAll on the parent forces the whole tree to
    // rebind.
    homeNoticeContainer.invalidateAll();
    homeNearContainer.invalidateAll();
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Short-circuits in order: own flag, then notice, nearby and title bar. For example, an own
    // flag of 0, a clean notice and a dirty nearby binding return true without asking the title
    // bar.
    if (homeNoticeContainer.hasPendingBindings()) {
      return true;
    }
    if (homeNearContainer.hasPendingBindings()) {
      return true;
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The parent binds nothing itself; it clears its own flag and then drives each child through
    // executeBindingsOn.
    executeBindingsOn(homeNoticeContainer);
    executeBindingsOn(homeNearContainer);
    executeBindingsOn(titleBar);
  }
}
