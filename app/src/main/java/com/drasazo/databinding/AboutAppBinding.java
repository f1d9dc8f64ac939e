/*
 * Data-binding base type for the about layout. It exposes the two TextViews that have ids in
 * activity_about_layout, which AboutAppBindingImpl passes in through the protected constructor.
 * The inflate methods hand the layout to DataBindingUtil and cast what comes back to this type.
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

/**
 * The head of the about screen: version and update state.
 */
public abstract class AboutAppBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView aboutVersionName;
    @NonNull
    public final android.widget.TextView updateHint;

    /**
     * localFieldCount is the number of observable fields the subclass watches; AboutAppBindingImpl
     * passes 0.
     */
    protected AboutAppBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView aboutVersionName
        , android.widget.TextView updateHint
        ) {
        super(bindingComponent, root, localFieldCount);
        this.aboutVersionName = aboutVersionName;
        this.updateHint = updateHint;
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AboutAppBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_layout, root, attachToRoot, bindingComponent);
    }
}
