/*
 * Configures the root RecyclerView of a subject list group through
 * BindingAdapters.setupRecyclerView, typed as HomeSubjectListGroupItemBinding. With no variables,
 * the only state is the full-rebind bit 0x1 set by invalidateAll. executeBindings clears that bit
 * after one setup call.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.cmbchina.car.R;
import com.drasazo.ui.views.BindingAdapters;

public class SubjectRecyclerBindingImpl extends HomeSubjectListGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public SubjectRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The one mapped view is the root itself, index 0, exposed as subjectItems.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SubjectRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.subjectItems.setTag(null);
        setRootTag(root);
        // invalidateAll both narrows the flags from -1L to 0x1 and requests the rebind, so setup
        // runs on the next pass without any setter call.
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
        // Accepts any id, returning true while discarding the value.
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Uses the same six dimension resources as the swipe group's setup; only the two
            // leading integers differ, 2 and 1 here against 1 and 0 there.
            BindingAdapters.setupRecyclerView(this.subjectItems, ((java.lang.Integer) (2)), ((java.lang.Integer) (1)), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_16))), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_8))), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_16))), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_8))), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_8))), ((java.lang.Float) (this.subjectItems.getResources().getDimension(R.dimen.dimen_8))));
        }
    }
}
