/*
 * Declares the views and the topic variable of the home subject fragment layout. Callers inflate
 * through the static methods, then pass the topic to setTopic. The subclass implements setTopic so
 * that a change also schedules a rebind, and getTopic returns the stored value.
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
import android.widget.TextView;

import com.cmbchina.car.R;

public abstract class HomeSubjectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView subjects;

  /**
   * Written by the subclass's setTopic; null until it is set.
   */
  @Nullable
  protected String topic;

  protected HomeSubjectFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView name, RecyclerView subjects) {
    super(bindingComponent, root, localFieldCount);
    this.name = name;
    this.subjects = subjects;
  }

  /**
   * Abstract so the subclass can raise its dirty bit; writing topic directly would leave the name
   * view unchanged until some other rebind.
   */
  public abstract void setTopic(@Nullable String topic);

  @Nullable
  public String getTopic() {
    return topic;
  }

  @NonNull
  public static HomeSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The component is handed on to any binding adapters the layout uses.
    return DataBindingUtil.<HomeSubjectFragmentBinding>inflate(inflater, R.layout.home_subject_fragment, root, attachToRoot, component);
  }
}
