/*
 * Exposes five views of one comment row as final fields that a concrete subclass fills through the
 * protected constructor. Callers get an instance through inflate: the three-argument form supplies
 * DataBindingUtil's default component and forwards to the four-argument form, which asks
 * DataBindingUtil to inflate the layout and casts the result.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract holder for a news comment item's views, inflated from R.layout.item_news_comment.
 */
public abstract class ItemNewsCommentBinding extends android.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Subclasses must pass the views in this order. localFieldCount goes to ViewDataBinding
     * unchanged, and each view is stored exactly as given.
     */
    protected ItemNewsCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView contentText
        , android.widget.ImageView headerImage
        , android.widget.TextView nameText
        , android.support.constraint.ConstraintLayout rootLayout
        , android.widget.TextView timeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.headerImage = headerImage;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
    }

    @NonNull
    public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater, so when it is true and root is non-null the inflated
     * view is added to root. Otherwise root only supplies layout parameters, or nothing when it is
     * null.
     */
    @NonNull
    public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while item_news_comment is a data binding layout whose generated
        // binding extends this class.
        return (ItemNewsCommentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cmbchina.car.R.layout.item_news_comment, root, attachToRoot, bindingComponent);
    }

}
