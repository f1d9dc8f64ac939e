/*
 * Base binding for a layout whose root is a single FlexboxLayout, exposed as tagsLayout and
 * assigned once in the constructor.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

public abstract class MapPartTagsBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout tagsLayout;

  protected MapPartTagsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FlexboxLayout flexboxLayout) {
    super(bindingComponent, root, localFieldCount);
    this.tagsLayout = flexboxLayout;
  }

}
