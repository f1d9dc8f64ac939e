/*
 * Binds the about screen layout to the view fields of ActivitySettingsBinding and keeps only the
 * root LinearLayout itself. The public constructor runs mapBindings over the view tree to find six
 * child views by ID. The private constructor casts each slot to its view type, hands the views to
 * the superclass, then marks everything dirty. No variables or observed fields are bound, so the
 * dirty-flag methods only track whether a scheduled rebind has run yet.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AboutBinding extends ActivitySettingsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // IDs take slots 1 to 6 and mapBindings is asked for 7 slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cmbchina.car.R.id.toolbar, 1);
        viewsWithIds.put(com.cmbchina.car.R.id.about_app, 2);
        viewsWithIds.put(com.cmbchina.car.R.id.update_dot, 3);
        viewsWithIds.put(com.cmbchina.car.R.id.about_version_name, 4);
        viewsWithIds.put(com.cmbchina.car.R.id.about_version_more_icon, 5);
        viewsWithIds.put(com.cmbchina.car.R.id.logout_button, 6);
    }
    // pending rebind flags, all set until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AboutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private AboutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and superclass parameter order differ: about_app sits in slot 2 but is passed
        // first, and toolbar in slot 1 is passed fifth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view. setRootTag then links the
        // binding to root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a local field count of 0, the only flag is bit 0, 0x1, which means rebind
                // everything.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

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
