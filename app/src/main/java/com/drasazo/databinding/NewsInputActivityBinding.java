/*
 * Holds the five views of the comment input screen as final public fields, so callers reach the
 * counter, divider, input box, container and send button directly; a subclass supplies them once
 * through the protected constructor.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the views of news_input_activity, the comment input screen.
 */
public abstract class NewsInputActivityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.widget.LinearLayout inputContainer;
    @NonNull
    public final android.widget.TextView send;

    protected NewsInputActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView count
        , android.view.View dividerTop
        , android.widget.EditText input
        , android.widget.LinearLayout inputContainer
        , android.widget.TextView send
        ) {
        // Java requires the super call first; the views are then assigned in parameter order and
        // never change afterwards.
        super(bindingComponent, root, localFieldCount);
        this.count = count;
        this.dividerTop = dividerTop;
        this.input = input;
        this.inputContainer = inputContainer;
        this.send = send;
    }
}
