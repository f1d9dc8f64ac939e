package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the root container and two text views. Subclasses must pass them in this constructor
 * order.
 */
public abstract class MapLocalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView localText;

  @NonNull
  public final TextView merchantCountText;

  protected MapLocalBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout linearLayout, TextView textView, TextView textView1
      ) {
    super(bindingComponent, root, localFieldCount);
    this.container = linearLayout;
    this.localText = textView;
    this.merchantCountText = textView1;
  }

}
