/*
 * Holds references to the seven views of the add-car tip layout in public final fields, so callers
 * reach each view without a lookup. A subclass constructor hands these views in once. This class
 * declares no variables and no rebind logic of its own, and AddCarTipImplBinding supplies both.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class AddCarTipBinding extends android.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.ImageView addCarButton;
    @NonNull
    public final android.widget.TextView addCarInfoText;
    @NonNull
    public final android.widget.TextView addCarTipText;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.support.constraint.Group group;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * localFieldCount goes unchanged to the base class and sets how many observable fields it
     * tracks. The view arguments are stored as given, each into the field of the same position.
     */
    protected AddCarTipBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView addCarButton
        , android.widget.TextView addCarInfoText
        , android.widget.TextView addCarTipText
        , android.widget.ImageView closeButton
        , android.support.constraint.Group group
        , android.view.View dividerLine
        , android.support.constraint.ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addCarButton = addCarButton;
        this.addCarInfoText = addCarInfoText;
        this.addCarTipText = addCarTipText;
        this.closeButton = closeButton;
        this.group = group;
        this.dividerLine = dividerLine;
        this.rootLayout = rootLayout;
    }

}
