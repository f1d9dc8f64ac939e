package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the search panel's views. A subclass maps the views and passes them in; each
 * field is assigned once.
 */
public abstract class SearchPanelBinding extends android.databinding.ViewDataBinding {
    
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.view.View closeButton;

    protected SearchPanelBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.widget.EditText searchInput
        , android.widget.LinearLayout container
        , android.widget.TextView emptyText
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView headerText
        , android.widget.TextView footerText
        , android.view.View closeButton
        ) {
        // The base binding is built first, and only then are the view fields assigned.
        // localFieldCount is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.searchInput = searchInput;
        this.container = container;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.footerText = footerText;
        this.closeButton = closeButton;
    }

}
