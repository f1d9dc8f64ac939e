/*
 * Concrete SearchBarBinding for a layout whose root is the CustomSearchView itself. The public
 * constructor lets mapBindings fill a four-slot array, with the root in slot 0 and the icon,
 * editor and clear views in slots 1 to 3. The private constructor casts those slots into the
 * parent's fields. Because no variables are bound, the dirty-flag methods only track whether a
 * rebind is pending.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cmbchina.car.R;

public class SearchViewBinding extends SearchBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view_icon, 1);
    sViewsWithIds.put(R.id.search_view_editor, 2);
    sViewsWithIds.put(R.id.search_view_clear, 3);
  }

  /**
   * -1 sets every bit, so a rebind counts as pending from creation; the constructor's
   * invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public SearchViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.drasazo.ui.main.home.view.CustomSearchView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]);
    // The root is also the parent's searchViewBox field, so its tag is cleared through that field
    // before setRootTag.
    this.searchViewBox.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any id without keeping the value.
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
      // Taking and clearing the flag under the lock means a concurrent invalidateAll is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
