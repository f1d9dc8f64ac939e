/*
 * Keeps typed, final references to the views of a search-suggestion screen and to the binding of
 * its included search bar. SearchSuggestionBinding maps the layout into eight slots, casts each
 * one and hands them to the protected constructor, which assigns every field once. After super
 * returns, the subclass clears suggestionContainer's tag, which relies on that assignment having
 * been made.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds the search-suggestion views and the binding of the included search bar.
 */
public abstract class SearchSuggestionBindingBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView searchCancel;
    /**
     * Slot 2, the binding of the included search_view layout. The subclass passes invalidation,
     * pending checks and rebinds on to it.
     */
    @NonNull
    public final com.drasazo.databinding.SearchBarBinding searchView;
    /**
     * Slot 1, the parent of the include, which the subclass's id map does not list.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout suggestionContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView suggestionList;
    @NonNull
    public final android.widget.ImageView userHintImage;
    @NonNull
    public final android.widget.TextView userHintLabel;
    @NonNull
    public final android.widget.LinearLayout userHintView;

    /**
     * SearchSuggestionBinding passes localFieldCount 1, one for each included binding.
     */
    protected SearchSuggestionBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView searchCancel
        , com.drasazo.databinding.SearchBarBinding searchView
        , android.support.constraint.ConstraintLayout suggestionContainer
        , android.support.v7.widget.RecyclerView suggestionList
        , android.widget.ImageView userHintImage
        , android.widget.TextView userHintLabel
        , android.widget.LinearLayout userHintView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchCancel = searchCancel;
        // This has to come before setContainedBinding, which is passed this field.
        this.searchView = searchView;
        // Registers the search bar as contained by this binding, so its rebinds are driven from
        // here.
        setContainedBinding(this.searchView);
        this.suggestionContainer = suggestionContainer;
        this.suggestionList = suggestionList;
        this.userHintImage = userHintImage;
        this.userHintLabel = userHintLabel;
        this.userHintView = userHintView;
    }
}
