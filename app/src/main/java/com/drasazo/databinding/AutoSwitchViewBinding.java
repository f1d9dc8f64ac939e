package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

//抽象Card基类
public abstract class AutoSwitchViewBinding extends ViewDataBinding {

    /**
     * Subclasses hand in their views in the order layoutRoot, tvDistance, tvSeller, tvTag. The
     * fields are final and set only once, in the constructor.
     */
    @NonNull
    public final LinearLayout layoutRoot;


    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final TextView    tvTag; //标签


    /**
     * localFieldCount sizes ViewDataBinding's observed-field tracking; the subclasses shown pass
     * 0.
     */
    protected AutoSwitchViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot, TextView tvDistance, TextView tvSeller, TextView tvTag) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvDistance = tvDistance;
        this.tvSeller = tvSeller;
        this.tvTag = tvTag;

    }

}
