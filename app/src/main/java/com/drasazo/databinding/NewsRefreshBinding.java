/*
 * Builds the refresh header binding. mapBindings fills three slots from the view tree: slot 0 is
 * the RefreshViewLoading root, and slots 1 and 2 are the indicator and label found by id. The
 * private constructor hands the two child views to NewsRefreshBaseBinding, keeps the root
 * privately, clears its tag, attaches the binding to it and marks it dirty. The dirty word starts
 * at all ones, becomes 1 through invalidateAll() and returns to 0 in executeBindings().
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cmbchina.car.R;

public class NewsRefreshBinding extends NewsRefreshBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_refreshing_indicator, 1);
        sViewsWithIds.put(R.id.news_last_updated_label, 2);
    }
    // views
    @NonNull
    private final com.drasazo.ui.main.home.view.RefreshViewLoading mRootView;

    public NewsRefreshBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsRefreshBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator is slot 1 and the label slot 2, yet the label is passed first to match the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mRootView = (com.drasazo.ui.main.home.view.RefreshViewLoading) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * invalidateAll() sets the flag to 1, hasPendingBindings() tests for nonzero and
     * executeBindings() clears it, all under the same lock.
     */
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty word under the lock; no view values are set here, so the call
     * only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
