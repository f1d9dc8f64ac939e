/*
 * Binds the article action bar layout, which declares no variables, to its views. The public
 * constructor has mapBindings fill a nine-slot array from the root. The private constructor casts
 * each slot, passes the slots up in the base class's order, clears the root's tag and registers
 * the binding on the root. invalidateAll then requests a first rebind, and executeBindings only
 * clears the dirty flags because no view takes data.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of car_news_tools_fragment; slot 0 is the root, the others are found by id.
 */
public class ArticleActionBarBindingImpl extends CarNewsToolsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to an index into the bindings array. Index 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds.put(com.cmbchina.car.R.id.input, 1);
        sViewsWithIds.put(com.cmbchina.car.R.id.comment_container, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.comment_count, 3);
        sViewsWithIds.put(com.cmbchina.car.R.id.like_container, 4);
        sViewsWithIds.put(com.cmbchina.car.R.id.like, 5);
        sViewsWithIds.put(com.cmbchina.car.R.id.like_gif, 6);
        sViewsWithIds.put(com.cmbchina.car.R.id.like_count, 7);
        sViewsWithIds.put(com.cmbchina.car.R.id.share, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public ArticleActionBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root plus the eight ids above, so index 8 (share) still has a
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ArticleActionBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of index order: slot 2 (comment_container) goes first and slot
        // 8 (share) goes last, because the base class's parameter order fixes this. A view of
        // another type under an id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared, and then setRootTag ties the root view to this
        // binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
