/*
 * Concrete binding for the list layout: it maps seven id-tagged views plus the FrameLayout root
 * into an array, passes the views to BaseListFragmentBinding and keeps the root itself. Nothing is
 * bound from data, so the dirty flag only tracks whether a pass is due. invalidateAll sets it,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmbchina.car.R;
import com.drasazo.ui.views.CenterRefreshLayout;

public class BaseListFragmentBindingImpl extends BaseListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 are assigned here and slot 0 is the root, which is why mapBindings is given
    // size 8.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.data_list, 2);
    sViewsWithIds.put(R.id.user_hint_view, 3);
    sViewsWithIds.put(R.id.user_hint_image, 4);
    sViewsWithIds.put(R.id.user_hint_label, 5);
    sViewsWithIds.put(R.id.refresh_on_error, 6);
    sViewsWithIds.put(R.id.full_loading, 7);
  }

  @NonNull
  private final FrameLayout frameRoot;
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1;

  public BaseListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BaseListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameters: dataList is slot 2, fullLoading 7,
    // refreshLayout 1, refreshOnError 6, userHintImage 4, userHintLabel 5 and userHintView 3.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ImageView) bindings[7],
        (CenterRefreshLayout) bindings[1], (Button) bindings[6], (ImageView) bindings[4],
        (TextView) bindings[5], (LinearLayout) bindings[3]);
    frameRoot = (FrameLayout) bindings[0];
    frameRoot.setTag(null);
    setRootTag(root);

    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag so that hasPendingBindings turns false; no view is updated.
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no id is handled and every change is reported as
        // needing no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
