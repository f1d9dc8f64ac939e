/*
 * Keeps typed, final references to the views of a search-location screen and to the binding of its
 * included search bar. SearchLocationBinding maps the layout into ten slots, casts each one to the
 * type declared here and passes them to the protected constructor, whose parameter order differs
 * from slot order. The constructor assigns every field once. After super returns, the subclass
 * clears contentLayout's tag, which works only because the field is already set by then.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the search-location views, including the binding of the included search bar.
 */
public abstract class SearchLocationBindingBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView locationsList;
    @NonNull
    public final android.widget.TextView searchCancel;
    @NonNull
    public final android.widget.LinearLayout searchLocationContainer;
    @NonNull
    public final android.widget.TextView searchLocationLabel;
    /**
     * Slot 2, the binding of the included search_view layout. The subclass passes invalidateAll,
     * hasPendingBindings and executeBindings on to it.
     */
    @NonNull
    public final com.drasazo.databinding.SearchBarBinding searchView;
    /**
     * Slot 1, which the subclass's id map does not list. Its includes table names it as the parent
     * of search_view.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView userHintImage;
    @NonNull
    public final android.widget.TextView userHintLabel;
    @NonNull
    public final android.widget.LinearLayout userHintView;

    /**
     * SearchLocationBinding passes localFieldCount 1, one for each included binding.
     */
    protected SearchLocationBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView locationsList
        , android.widget.TextView searchCancel
        , android.widget.LinearLayout searchLocationContainer
        , android.widget.TextView searchLocationLabel
        , com.drasazo.databinding.SearchBarBinding searchView
        , android.support.constraint.ConstraintLayout contentLayout
        , android.widget.ImageView userHintImage
        , android.widget.TextView userHintLabel
        , android.widget.LinearLayout userHintView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.locationsList = locationsList;
        this.searchCancel = searchCancel;
        this.searchLocationContainer = searchLocationContainer;
        this.searchLocationLabel = searchLocationLabel;
        // This assignment has to come before setContainedBinding, which is passed this field.
        this.searchView = searchView;
        // Registers the search bar as contained by this binding, so its rebinds are driven from
        // this binding rather than on their own.
        setContainedBinding(this.searchView);
        this.contentLayout = contentLayout;
        this.userHintImage = userHintImage;
        this.userHintLabel = userHintLabel;
        this.userHintView = userHintView;
    }
}
