/*
 * Declares the binding type for the home_subject_swipe_group_item layout, which holds one
 * DisallowInterceptRecyclerView and no bindable variables. Either inflate overload yields an
 * instance: the three-argument one delegates to the four-argument one, which inflates through
 * DataBindingUtil. HomeSubjectSwipeGroupItemBindingImpl passes its root view in here and
 * configures the list on a full rebind.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmbchina.car.R;
import com.drasazo.ui.main.home.part.view.DisallowInterceptRecyclerView;

/**
 * Base for home_subject_swipe_group_item. It exposes only the DisallowInterceptRecyclerView root
 * and has no variables.
 */
public abstract class HomeSubjectSwipeGroupItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final DisallowInterceptRecyclerView subjectItems;

    /**
     * localFieldCount is the number of observable local fields the subclass tracks.
     * HomeSubjectSwipeGroupItemBindingImpl passes 0, with its root view as subjectItems.
     */
    protected HomeSubjectSwipeGroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , DisallowInterceptRecyclerView subjectItems) {
        super(bindingComponent, root, localFieldCount);
        // The field is final and assigned once here, so the list reference stays fixed for the
        // life of the binding.
        this.subjectItems = subjectItems;
    }

    @NonNull
    public static HomeSubjectSwipeGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSubjectSwipeGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.home_subject_swipe_group_item mapping to this class.
        return (HomeSubjectSwipeGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.home_subject_swipe_group_item, root, attachToRoot, bindingComponent);
    }
}
