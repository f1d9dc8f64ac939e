/*
 * Exposes two text views of one layout, tag1 and tag2, as final fields that a subclass fills
 * through the protected constructor once it has found the views.
 */
package com.drasazo.databinding;

import android.widget.TextView;

public abstract class MapPartItemTagsBinding extends android.databinding.ViewDataBinding {
    
    public final TextView tag1;
    
    public final TextView tag2;
    
    protected MapPartItemTagsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , TextView tag1
        , TextView tag2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tag1 = tag1;
        this.tag2 = tag2;
    }
}
