/*
 * Declares the four views of a news row without images, plus static inflate helpers.
 * DataBindingUtil inflates the layout and builds the generated subclass, whose constructor hands
 * the views it found to this class to be stored once.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract holder for the views of car_news_item_simple, a news row without images.
 */
public abstract class CarNewsItemSimpleBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView carNewsAuthor;
    @NonNull
    public final android.widget.TextView carNewsDate;
    @NonNull
    public final android.view.View carNewsSpace;
    @NonNull
    public final android.widget.TextView carNewsTitle;

    /**
     * localFieldCount is forwarded unchanged; the generated subclass passes 0.
     */
    protected CarNewsItemSimpleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView carNewsAuthor
        , android.widget.TextView carNewsDate
        , android.view.View carNewsSpace
        , android.widget.TextView carNewsTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.carNewsAuthor = carNewsAuthor;
        this.carNewsDate = carNewsDate;
        this.carNewsSpace = carNewsSpace;
        this.carNewsTitle = carNewsTitle;
    }

    /**
     * This shortcut fills in the default DataBindingComponent, which is null unless one has been
     * set app-wide.
     */
    @NonNull
    public static CarNewsItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarNewsItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When a root is passed with attachToRoot true, the row is added to that root, and the
        // call still returns this row's binding.
        return (CarNewsItemSimpleBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cmbchina.car.R.layout.car_news_item_simple, root, attachToRoot, bindingComponent);
    }
}
