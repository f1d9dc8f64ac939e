/*
 * Binds a seller card: a RelativeLayout root holding a LinearLayout and three TextViews, which are
 * passed to AutoSwitchViewBinding in its parameter order. No data is bound. invalidateAll sets the
 * dirty flag and requests a pass, executeBindings clears the flag without changing views, and
 * hasPendingBindings reports whether the flag is still set.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmbchina.car.R;

public class SellerCardBinding extends AutoSwitchViewBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 plus root slot 0 give the size 5 passed to mapBindings. The slot numbers,
        // not the order of the put calls, decide the array positions.
        sViewsWithIds.put(R.id.ll_content,1);
        sViewsWithIds.put(R.id.tv_seller,2);
        sViewsWithIds.put(R.id.tv_tag,3);
        sViewsWithIds.put(R.id.tv_distance,4);
    }


    @NonNull
    private final RelativeLayout contentLayout;
    /**
     * -1 sets every bit, so a pass is pending even before invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;


    public SellerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5 , sIncludes, sViewsWithIds));
    }

    private SellerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDistance receives tv_distance, tvSeller receives tv_seller and tvTag receives tv_tag.
        // layoutRoot is ll_content, not the root, which is kept separately in contentLayout.
        super(bindingComponent, root, 0 , (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.contentLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Any id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {

        // Reset under the lock so that hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

}
