/*
 * Declares the seven view fields of my_car_header and has no inflate helpers of its own. Instances
 * are created by MyCarHeaderBindingImpl, which locates the views and passes them in.
 * MyCarFragmentBinding exposes one as its included header.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for the views of my_car_header: the vehicle and the weather of the my-car tab.
 */
public abstract class MyCarHeaderBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView addVehicle;
    /**
     * headView is the layout's root LinearLayout, taken from slot 0 by the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout headView;
    @NonNull
    public final android.widget.TextView licenseNo;
    @NonNull
    public final android.widget.LinearLayout weatherContainer;
    @NonNull
    public final android.widget.ImageView weatherIcon;
    @NonNull
    public final android.widget.TextView weatherTemperature;
    @NonNull
    public final android.widget.TextView weatherWashIndex;

    /**
     * Parameters follow field order, and the subclass maps them from binding slots in a different
     * order.
     */
    protected MyCarHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView addVehicle
        , android.widget.LinearLayout headView
        , android.widget.TextView licenseNo
        , android.widget.LinearLayout weatherContainer
        , android.widget.ImageView weatherIcon
        , android.widget.TextView weatherTemperature
        , android.widget.TextView weatherWashIndex
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addVehicle = addVehicle;
        this.headView = headView;
        this.licenseNo = licenseNo;
        this.weatherContainer = weatherContainer;
        this.weatherIcon = weatherIcon;
        this.weatherTemperature = weatherTemperature;
        this.weatherWashIndex = weatherWashIndex;
    }
}
