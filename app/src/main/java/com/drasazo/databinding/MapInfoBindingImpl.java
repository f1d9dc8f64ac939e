/*
 * The public constructor has mapBindings walk the view tree into a six-slot array, where
 * sViewsWithIds places the five id'd views in slots 1 to 5. The private constructor then casts
 * each slot and hands the views to MapInfoBinding, keeping slot 0 as mboundView0. Construction
 * ends with invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings
 * later only clears the flags and sets nothing on the views.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cmbchina.car.R;

public class MapInfoBindingImpl extends MapInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_map, 1);
    sViewsWithIds.put(R.id.map_cover, 2);
    sViewsWithIds.put(R.id.map_loading, 3);
    sViewsWithIds.put(R.id.empty_text, 4);
    sViewsWithIds.put(R.id.outlet_flipper, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The value -1 sets every bit, so the binding reports pending work even before invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public MapInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the slot count: slot 0 plus the five ids. sIncludes is null, so no included layout
    // is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MapInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.amap.api.maps.MapView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ViewFlipper) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings has already used this view's binding tag to find it, so the tag is cleared.
    // setRootTag then ties root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores nothing and returns true for every id.
   */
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
    // The flags are read and reset together under the lock, so a concurrent invalidateAll either
    // lands before the reset or stays pending for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
