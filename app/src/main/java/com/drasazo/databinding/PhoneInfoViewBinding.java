/*
 * Holds the phone row's number label, its ConstraintLayout root and its title label as public
 * final fields. They are assigned once, after ViewDataBinding is constructed with the given
 * component, root and local field count.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

public abstract class PhoneInfoViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView phoneNumber;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleNumber;

    /**
     * Parameter order fixes which view lands in which field.
     */
    protected PhoneInfoViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView phoneNumber
        , ConstraintLayout rootLayout
        , TextView titleNumber
        ) {
        super(bindingComponent, root, localFieldCount);
        this.phoneNumber = phoneNumber;
        this.rootLayout = rootLayout;
        this.titleNumber = titleNumber;
    }
}
