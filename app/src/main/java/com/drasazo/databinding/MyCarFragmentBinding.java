/*
 * Declares the typed fields of my_car_fragment and inflates that layout through DataBindingUtil.
 * Three fields are child bindings rather than views: myCarHeaderContainer and the two tab bindings
 * each wrap an included layout and expose that layout's own views. The concrete subclass finds
 * every view and child binding during construction and passes them to the protected constructor in
 * field order. All seven fields are therefore usable as soon as inflate returns.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract holder for the views of my_car_fragment: header and channel strips over the news pages.
 */
public abstract class MyCarFragmentBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout centerTab;
    /**
     * A binding for the included my_car_header layout, whose views are reached through its own
     * fields, for example myCarHeaderContainer.licenseNo.
     */
    @NonNull
    public final com.drasazo.databinding.MyCarHeaderBinding myCarHeaderContainer;
    @NonNull
    public final android.support.v4.view.ViewPager newsViewPager;
    /**
     * The app's ConditionalScrollView, so the view the subclass passes here must be of that class.
     */
    @NonNull
    public final com.drasazo.ui.main.cars.news.view.ConditionalScrollView scrollView;
    /**
     * tabOne and tabTwo share one binding type because both include car_news_tab.
     */
    @NonNull
    public final com.drasazo.databinding.CarNewsTabBinding tabOne;
    @NonNull
    public final com.drasazo.databinding.CarNewsTabBinding tabTwo;
    @NonNull
    public final android.widget.FrameLayout topTab;

    /**
     * Arguments follow field order, not the order of the binding slots they come from.
     */
    protected MyCarFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout centerTab
        , com.drasazo.databinding.MyCarHeaderBinding myCarHeaderContainer
        , android.support.v4.view.ViewPager newsViewPager
        , com.drasazo.ui.main.cars.news.view.ConditionalScrollView scrollView
        , com.drasazo.databinding.CarNewsTabBinding tabOne
        , com.drasazo.databinding.CarNewsTabBinding tabTwo
        , android.widget.FrameLayout topTab
        ) {
        super(bindingComponent, root, localFieldCount);
        this.centerTab = centerTab;
        this.myCarHeaderContainer = myCarHeaderContainer;
        this.newsViewPager = newsViewPager;
        this.scrollView = scrollView;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.topTab = topTab;
    }

    @NonNull
    public static MyCarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so a layout id whose binding is a different class fails here with a
     * ClassCastException.
     */
    @NonNull
    public static MyCarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MyCarFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cmbchina.car.R.layout.my_car_fragment, root, attachToRoot, bindingComponent);
    }
}
