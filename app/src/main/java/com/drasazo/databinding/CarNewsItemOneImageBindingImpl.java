/*
 * Fills a one-image news row binding from an inflated view tree. The layout has no variables, so
 * the only work is finding views and tracking flags. mapBindings gathers six slots, and the
 * private constructor casts and reorders them for the base class, registers the binding on the
 * root and requests a first rebind. executeBindings then just clears the flags.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of car_news_item_one_image; slot 0 is the root, the others are found by id.
 */
public class CarNewsItemOneImageBindingImpl extends CarNewsItemOneImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.car_news_title, 1);
        sViewsWithIds.put(com.cmbchina.car.R.id.car_news_author, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.car_news_space, 3);
        sViewsWithIds.put(com.cmbchina.car.R.id.car_news_date, 4);
        sViewsWithIds.put(com.cmbchina.car.R.id.car_news_image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public CarNewsItemOneImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root LinearLayout at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CarNewsItemOneImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the order, slot 2 (car_news_author) is passed first and slot 1
        // (car_news_title) last. A view of another type under one of these ids throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

    /**
     * Returning false reports, for every id, that the id is not a variable of this layout.
     */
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
            // The flags are read and cleared under the lock. A concurrent invalidateAll therefore
            // either lands before the reset or leaves a new pending flag after it.
            mDirtyFlags = 0;
        }
    }
}
