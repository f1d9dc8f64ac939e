package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

//抽象Card基类
public abstract class CardBindingBase extends ViewDataBinding {

    /**
     * Subclasses hand in their views in the order layoutRoot, titleView, moreView, tagView. The
     * fields are final and set only once, in the constructor.
     */
    @NonNull
    public final LinearLayout layoutRoot;


    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView    tagView; //标签


    /**
     * localFieldCount sizes ViewDataBinding's observed-field tracking; the subclasses shown pass
     * 0.
     */
    protected CardBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot, TextView titleView, TextView moreView, TextView tagView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
        this.moreView = moreView;
        this.tagView = tagView;

    }

}
