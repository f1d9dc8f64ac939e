/*
 * Holds public references to the refresh header's last-updated label and refreshing indicator.
 * Both are set once in the constructor, after the base ViewDataBinding is built with the given
 * component, root and local field count.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class NewsRefreshBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView newsLastUpdatedLabel;
    @NonNull
    public final ImageView newsRefreshingIndicator;

    protected NewsRefreshBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView newsLastUpdatedLabel
        , ImageView newsRefreshingIndicator
        ) {
        super(bindingComponent, root, localFieldCount);
        this.newsLastUpdatedLabel = newsLastUpdatedLabel;
        this.newsRefreshingIndicator = newsRefreshingIndicator;
    }
}
