/*
 * Binds the news list fragment layout, which has no variables and no observed fields, to its eight
 * views. mapBindings walks the root into an eight-slot array. The private constructor keeps slot 0
 * as the root FrameLayout and casts slots 1 to 7 to the types the base class takes, including the
 * custom NewsRefreshLayout in slot 1. After the root is registered, invalidateAll marks everything
 * dirty and requests a rebind, and executeBindings just resets the flags.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of car_news_list_fragment; slot 0 is the root, the others are found by id.
 */
public class CarNewsFragmentBindingImpl extends CarNewsListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes follow the order of the ids, not the base class's parameter order; the
        // private constructor does the reordering.
        sViewsWithIds.put(com.cmbchina.car.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.cmbchina.car.R.id.data_list, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.user_hint_view, 3);
        sViewsWithIds.put(com.cmbchina.car.R.id.error_image, 4);
        sViewsWithIds.put(com.cmbchina.car.R.id.hint_text, 5);
        sViewsWithIds.put(com.cmbchina.car.R.id.refresh_on_error, 6);
        sViewsWithIds.put(com.cmbchina.car.R.id.full_loading, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public CarNewsFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CarNewsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.drasazo.ui.main.cars.news.view.NewsRefreshLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to 0. The field starts at -1, so the binding reads as pending even before
            // this runs.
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
