/*
 * Exposes the single ImageView of one layout as a final field, which a subclass sets by passing
 * the located view to the protected constructor.
 */
package com.drasazo.databinding;

import android.widget.ImageView;

public abstract class PartImageBinding extends android.databinding.ViewDataBinding {
    
    public final ImageView image;
    
    protected PartImageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
