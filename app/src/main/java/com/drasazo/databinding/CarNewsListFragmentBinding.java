/*
 * Holds fixed references to the views of one channel's news list screen: the recycler list, a
 * custom refresh layout, a loading image, an error image, a retry button, and a hint row with its
 * hint text. A concrete subclass locates these views and hands them to the protected constructor.
 * The fields are final, so they cannot be swapped after that.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the views of car_news_list_fragment, the news list of one channel.
 */
public abstract class CarNewsListFragmentBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView dataList;
    @NonNull
    public final android.widget.ImageView errorImage;
    @NonNull
    public final android.widget.ImageView fullLoading;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final com.drasazo.ui.main.cars.news.view.NewsRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.Button refreshOnError;
    @NonNull
    public final android.widget.LinearLayout userHintView;

    protected CarNewsListFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView dataList
        , android.widget.ImageView errorImage
        , android.widget.ImageView fullLoading
        , android.widget.TextView hintText
        , com.drasazo.ui.main.cars.news.view.NewsRefreshLayout refreshLayout
        , android.widget.Button refreshOnError
        , android.widget.LinearLayout userHintView
        ) {
        // The base class keeps root and sizes its observable-field slots by localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.dataList = dataList;
        this.errorImage = errorImage;
        this.fullLoading = fullLoading;
        this.hintText = hintText;
        this.refreshLayout = refreshLayout;
        this.refreshOnError = refreshOnError;
        this.userHintView = userHintView;
    }
}
