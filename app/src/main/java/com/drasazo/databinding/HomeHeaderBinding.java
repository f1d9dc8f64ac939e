/*
 * Binds the home header layout, which includes a search bar layout whose own binding occupies slot
 * 1 of the mapped views. Construction maps nine slots, passes the typed views and the child
 * binding to the HomeTitleBarBinding constructor, and queues a full rebind. invalidateAll,
 * hasPendingBindings and executeBindings each also act on homeSearchView. As a result, the header
 * and its child are refreshed together, and the header counts as pending while either one is.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomeHeaderBinding extends HomeTitleBarBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root at 0, the included search_view at 1, and the seven ids
        // below at 2 through 8. setIncludes records that the root (index 0) contains the
        // search_view layout, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"search_view"}, new int[] {1}, new int[] {com.cmbchina.car.R.layout.search_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.home_location_container, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.home_location_label, 3);
        sViewsWithIds.put(com.cmbchina.car.R.id.home_location_icon, 4);
        sViewsWithIds.put(com.cmbchina.car.R.id.home_scanner, 5);
        sViewsWithIds.put(com.cmbchina.car.R.id.fl_message_count, 6);
        sViewsWithIds.put(com.cmbchina.car.R.id.iv_message, 7);
        sViewsWithIds.put(com.cmbchina.car.R.id.message_count, 8);
    }

    private long dirtyFlags = -1;

    public HomeHeaderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The casts follow the slot numbers; for example, slot 6 (fl_message_count) arrives as a
        // FrameLayout and slot 1 as the included SearchBarBinding. One local field is reserved in
        // the base class, but onFieldChange handles none.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.drasazo.databinding.SearchBarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh of the header also re-applies everything
        // in the search bar, not just this binding's own bit.
        this.homeSearchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the header's own flags, so a header with nothing left still
        // reports pending work while homeSearchView has some.
        if (homeSearchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // homeSearchView's pending bindings run as part of this pass, after the header's flags are
        // cleared, instead of waiting for a separate rebind.
        executeBindingsOn(homeSearchView);
        // batch finished
    }
}
