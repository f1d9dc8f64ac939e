/*
 * Binds a nullable topic string onto the name text view of the home subject layout, and exposes
 * the subjects list. setTopic stores the value, sets its dirty bit and requests a rebind.
 * executeBindings later swaps the flags out under the lock and writes the stored topic into the
 * view. Because the constructor ends with invalidateAll, the first pass writes the topic even when
 * setTopic was never called, so the name then gets null text.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmbchina.car.R;

/**
 * Dirty bits: 0x1 topic, 0x2 full rebind. The topic is the name's text.
 */
public class HomeSubjectBindingImpl extends HomeSubjectFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only subjects is looked up by id; slot 1, the name view, is untagged in the constructor just
    // as the root is.
    sViewsWithIds.put(R.id.subjects, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public HomeSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 0x2 alone still passes the 0x3 mask in executeBindings, so
      // dropping a pending topic bit loses nothing.
      mDirtyFlags = 0x2L;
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
  public void setTopic(@Nullable String topic) {
    // The field is written before the flag is raised, so the pass that the flag triggers reads the
    // new value.
    this.topic = topic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The topic is set through setTopic; no variable id is assigned to it.
    return false;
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
    // Read once into a local, so the text comes from a single read of the field.
    String topic = this.topic;
    // 0x3 covers a topic change or a full rebind: 0x2 from construction, 0x1 from setTopic, or
    // both, each lead to setText.
    if ((dirtyFlags & 0x3L) != 0) {
      this.name.setText(topic);
    }
  }
}
