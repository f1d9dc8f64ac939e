/*
 * Configures the single DisallowInterceptRecyclerView of this group layout through
 * BindingAdapters.setupRecyclerView. The layout has no bindable variables, so mDirtyFlags only
 * carries the full-rebind bit 0x1. The constructor's invalidateAll sets that bit and
 * executeBindings consumes it.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cmbchina.car.R;
import com.drasazo.ui.main.home.part.view.DisallowInterceptRecyclerView;
import com.drasazo.ui.views.BindingAdapters;

public class HomeSubjectSwipeGroupItemBindingImpl extends HomeSubjectSwipeGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public HomeSubjectSwipeGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 1-slot array whose only entry, the root view itself, is passed to
        // the superclass as subjectItems.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeSubjectSwipeGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DisallowInterceptRecyclerView) bindings[0]
            );
        this.subjectItems.setTag(null);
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for any id and ignores the value; no field in this class is changed.
        boolean variableSet = true;
        return variableSet;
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
            // Clearing the flags under the lock means setupRecyclerView runs once per
            // invalidateAll, not on every later executePendingBindings.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The integers 1 and 0 are passed boxed. The six dimensions are read as float pixels
            // from the recycler's resources on each run and then boxed to Float.
            BindingAdapters.setupRecyclerView(this.subjectItems, ((java.lang.Integer) (1)), ((java.lang.Integer) (0)), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_16))), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_8))), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_16))), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_8))), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_8))), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_8))));
        }
    }
}
