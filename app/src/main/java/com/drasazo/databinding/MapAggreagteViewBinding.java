/*
 * Keeps a LinearLayout and two TextViews as final fields that a concrete subclass sets once. There
 * is no inflate method here.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the root circleParent and two text views. Subclasses must pass them in this constructor
 * order.
 */
public abstract class MapAggreagteViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout circleParent;

  @NonNull
  public final TextView local;

  @NonNull
  public final TextView merchantCount;

  protected MapAggreagteViewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout linearLayout, TextView textView, TextView textView1
      ) {
    // The parameter names differ from the fields: linearLayout goes to circleParent, textView to
    // local and textView1 to merchantCount.
    super(bindingComponent, root, localFieldCount);
    this.circleParent = linearLayout;
    this.local = textView;
    this.merchantCount = textView1;
  }

}
