/*
 * Binds the location search screen: a content ConstraintLayout with an included search bar, a
 * cancel button, a location list and a hint view. mapBindings fills ten slots and turns the search
 * bar include into a SearchBarBinding child. The private constructor hands everything to
 * SearchLocationBindingBase, clears tags and schedules the first rebind. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the search bar child, so its pending
 * work counts as this binding's.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SearchLocationBinding extends SearchLocationBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // 10 slots, the same count as mapBindings below. search_view is included under the view in
        // slot 1 and takes slot 2, which the constructor casts to SearchBarBinding.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1
            , new String[] {"search_view"}
            , new int[] {2}
            , new int[] {com.cmbchina.car.R.layout.search_view});
        viewsWithIds = new android.util.SparseIntArray();
        // The remaining IDs take slots 3 to 9, after root 0, content 1 and the include at 2. The
        // constructor passes slot 6, locations_list, first as the RecyclerView.
        viewsWithIds.put(com.cmbchina.car.R.id.search_location_container, 3);
        viewsWithIds.put(com.cmbchina.car.R.id.search_location_label, 4);
        viewsWithIds.put(com.cmbchina.car.R.id.search_cancel, 5);
        viewsWithIds.put(com.cmbchina.car.R.id.locations_list, 6);
        viewsWithIds.put(com.cmbchina.car.R.id.user_hint_view, 7);
        viewsWithIds.put(com.cmbchina.car.R.id.user_hint_image, 8);
        viewsWithIds.put(com.cmbchina.car.R.id.user_hint_label, 9);
    }
    // pending rebind flags, all set until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchLocationBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private SearchLocationBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves bit 0, which puts the rebind-all flag at bit 1, 0x2.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.drasazo.databinding.SearchBarBinding) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout is the inherited field set from slot 1. Its tag is cleared through the
        // superclass reference after super has assigned it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1 because bit 0 belongs to the one local field.
                dirtyFlags = 0x2L;
        }
        // The search bar child is invalidated before requestRebind, so the rebind that follows
        // also refreshes it through executeBindingsOn.
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state is checked only once this binding's own flags are zero.
        if (searchView.hasPendingBindings()) {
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
        // Returns false for every field, so a field change never triggers a rebind from this
        // class.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(searchView);
    }
}
