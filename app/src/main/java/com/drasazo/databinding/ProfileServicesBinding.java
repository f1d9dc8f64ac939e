/*
 * Binds the profile services section. mapBindings fills eight slots from the ConstraintLayout
 * root: one for the root and seven for the ids listed in sViewsWithIds. The private constructor
 * casts each slot into ProfileServicesBaseBinding's fields, keeps the root privately, clears its
 * tag, attaches the binding to the root and calls invalidateAll(). A single dirty word under this
 * object's lock then carries the pending state: 1 after invalidateAll(), 0 after
 * executeBindings().
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cmbchina.car.R;

public class ProfileServicesBinding extends ProfileServicesBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each Group id follows the views it covers: slot 4 after the feedback views and slot 7
        // after the service-number views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_middle_line, 1);
        sViewsWithIds.put(R.id.feedback_button_label, 2);
        sViewsWithIds.put(R.id.feedback_button, 3);
        sViewsWithIds.put(R.id.feedback_group, 4);
        sViewsWithIds.put(R.id.service_number_label, 5);
        sViewsWithIds.put(R.id.service_number_button, 6);
        sViewsWithIds.put(R.id.call_service_group, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mRootView;

    public ProfileServicesBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileServicesBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: call_service_group is slot 7 and callServiceGroup is the first base parameter,
        // so bindings[7] is cast first.
        super(bindingComponent, root, 0
            , (android.support.constraint.Group) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.Group) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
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

    /**
     * A binding built here reports pending work from construction until executeBindings() first
     * runs.
     */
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
