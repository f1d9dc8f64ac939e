/*
 * Holds final handles to a container, a triangle image and a text view of one layout. A subclass
 * finds these views and passes them to the protected constructor, which forwards localFieldCount
 * to ViewDataBinding.
 */
package com.drasazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The container, triangle and tvBubble views. Fields are set once in the constructor.
 */
public abstract class MapMyLocationBubbleBinding extends android.databinding.ViewDataBinding {
    
    public final ImageView triangle;
    
    public final TextView tvBubble;
    
    public final LinearLayout container;
    
    /**
     * The parameter order is container, triangle, tvBubble, which differs from the field order,
     * and subclasses must match it.
     */
    protected MapMyLocationBubbleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , LinearLayout container
        , ImageView triangle
        , TextView tvBubble
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.triangle = triangle;
        this.tvBubble = tvBubble;
    }
}
