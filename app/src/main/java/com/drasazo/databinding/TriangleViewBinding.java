package com.drasazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The container, triangle and label views. Fields are set once in the constructor.
 */
public abstract class TriangleViewBinding extends android.databinding.ViewDataBinding {
    
    public final ImageView triangle;
    
    public final TextView label;
    
    public final LinearLayout container;
    
    protected TriangleViewBinding(android.databinding.e bindingComponent, android.view.View root, int localFieldCount
        , LinearLayout container
        , ImageView triangle
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        // Stored in parameter order. The subclass feeds slots 0, 2 and 1.
        this.container = container;
        this.triangle = triangle;
        this.label = label;
    }
}
