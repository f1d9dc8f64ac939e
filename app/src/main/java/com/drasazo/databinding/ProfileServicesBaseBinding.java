/*
 * Holds the profile services section's views as public final fields. There is a feedback button
 * and label with their constraint Group, a service-number button and label with theirs, and the
 * View labelMiddleLine. All seven are assigned once in the constructor after ViewDataBinding is
 * built.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ProfileServicesBaseBinding extends ViewDataBinding {

    /**
     * Group is a ConstraintLayout helper that references other views by id, so visibility set on a
     * Group applies to each view it references.
     */
    @NonNull
    public final Group callServiceGroup;
    @NonNull
    public final ImageView feedbackButton;
    @NonNull
    public final TextView feedbackButtonLabel;
    @NonNull
    public final Group feedbackGroup;
    @NonNull
    public final View labelMiddleLine;
    @NonNull
    public final ImageView serviceNumberButton;
    @NonNull
    public final TextView serviceNumberLabel;

    protected ProfileServicesBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Group callServiceGroup
        , ImageView feedbackButton
        , TextView feedbackButtonLabel
        , Group feedbackGroup
        , View labelMiddleLine
        , ImageView serviceNumberButton
        , TextView serviceNumberLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.callServiceGroup = callServiceGroup;
        this.feedbackButton = feedbackButton;
        this.feedbackButtonLabel = feedbackButtonLabel;
        this.feedbackGroup = feedbackGroup;
        this.labelMiddleLine = labelMiddleLine;
        this.serviceNumberButton = serviceNumberButton;
        this.serviceNumberLabel = serviceNumberLabel;
    }
}
