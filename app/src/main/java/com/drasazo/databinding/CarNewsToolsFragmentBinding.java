/*
 * Holds the views of the tool bar shown under an article: an input text, a share text, a comment
 * area with its count, and a like area with an icon, a second like image and a count. A subclass
 * finds these views and hands them once to the protected constructor, so each field keeps the same
 * view for the binding's lifetime.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the views of car_news_tools_fragment, the news tools bar under an article.
 */
public abstract class CarNewsToolsFragmentBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout commentContainer;
    @NonNull
    public final android.widget.TextView commentCount;
    @NonNull
    public final android.widget.TextView input;
    @NonNull
    public final android.widget.ImageView like;
    @NonNull
    public final android.widget.FrameLayout likeContainer;
    @NonNull
    public final android.widget.TextView likeCount;
    @NonNull
    public final android.widget.ImageView likeGif;
    @NonNull
    public final android.widget.TextView share;

    protected CarNewsToolsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout commentContainer
        , android.widget.TextView commentCount
        , android.widget.TextView input
        , android.widget.ImageView like
        , android.widget.FrameLayout likeContainer
        , android.widget.TextView likeCount
        , android.widget.ImageView likeGif
        , android.widget.TextView share
        ) {
        // Only root and localFieldCount go to the base class; the views are kept here as public
        // final fields.
        super(bindingComponent, root, localFieldCount);
        this.commentContainer = commentContainer;
        this.commentCount = commentCount;
        this.input = input;
        this.like = like;
        this.likeContainer = likeContainer;
        this.likeCount = likeCount;
        this.likeGif = likeGif;
        this.share = share;
    }
}
