/*
 * Exposes the comment report layout's views as typed public fields, so a screen can reach its
 * input box, counter, list and submit button without looking them up by id. The component, root
 * and local field count go to ViewDataBinding; the rest of the constructor only stores views.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the comment report screen's views. A subclass maps the views and passes them
 * in; each field is assigned once.
 */
public abstract class ActivityCommentReportBinding extends android.databinding.ViewDataBinding {
    
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.widget.LinearLayout inputContainer;
    @NonNull
    public final android.widget.TextView inputCount;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView submitReport;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final android.view.View toolbar;

    /**
     * Parameters come in the same order as the fields, alphabetical by name, and each is stored in
     * the field of the same name. A subclass must keep that order: three TextViews and two Views
     * share types, so a swap would still compile.
     */
    protected ActivityCommentReportBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View dividerTop
        , android.widget.EditText input
        , android.widget.LinearLayout inputContainer
        , android.widget.TextView inputCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView submitReport
        , android.widget.TextView titleLabel
        , android.view.View toolbar
        ) {
        // Java requires the super call first; ViewDataBinding uses localFieldCount to size its
        // tracking of observed variables.
        super(bindingComponent, root, localFieldCount);
        this.dividerTop = dividerTop;
        this.input = input;
        this.inputContainer = inputContainer;
        this.inputCount = inputCount;
        this.recyclerView = recyclerView;
        this.submitReport = submitReport;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

}
