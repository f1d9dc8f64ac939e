/*
 * Concrete binding for a news comment row. mapBindings places the root and four ids (header, name,
 * time, content) into five slots, and the private constructor casts them into the
 * ItemNewsCommentBinding fields before queueing a full rebind. The layout binds nothing, so
 * setVariable rejects every id, and the dirty-flag cycle only sets and clears one bit.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewsCommentItemImplBinding extends ItemNewsCommentBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide the casts below: header (1) is the only ImageView, and the
        // root at slot 0 is a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.header, 1);
        sViewsWithIds.put(com.cmbchina.car.R.id.name, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.time, 3);
        sViewsWithIds.put(com.cmbchina.car.R.id.content, 4);
    }

    /**
     * The constructor's invalidateAll replaces this -1 with 0x1, so hasPendingBindings is true
     * from construction until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public NewsCommentItemImplBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsCommentItemImplBinding(android.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The slots go in as 4, 1, 2, 0, 3 and must line up with the ItemNewsCommentBinding
        // constructor's parameter order, or a cast or field will be wrong.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                );
        // Only the root's tag is cleared. setRootTag then ties this binding to the root view, and
        // invalidateAll marks it pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // The flags are taken and zeroed under the lock; nothing else is applied afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
