/*
 * Binds the search suggestion screen: a container with an included search bar, a cancel button, a
 * suggestion list and a hint view. mapBindings fills eight slots, and the include becomes a
 * SearchBarBinding child. The private constructor passes them to SearchSuggestionBindingBase,
 * clears mapping tags and schedules the first rebind. The dirty flag and the search bar child are
 * handled together, so invalidating, checking and rebinding this binding also covers the search
 * bar.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SearchSuggestionBinding extends SearchSuggestionBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // 8 slots. search_view is included under suggestionContainer in slot 1 and takes slot 2,
        // which the constructor casts to SearchBarBinding.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1
            , new String[] {"search_view"}
            , new int[] {2}
            , new int[] {com.cmbchina.car.R.layout.search_view});
        viewsWithIds = new android.util.SparseIntArray();
        // Plain IDs take slots 3 to 7. The constructor passes slot 3, search_cancel, first, and
        // passes slots 6, 7 and 5 as the hint image, label and layout.
        viewsWithIds.put(com.cmbchina.car.R.id.search_cancel, 3);
        viewsWithIds.put(com.cmbchina.car.R.id.suggestion_list, 4);
        viewsWithIds.put(com.cmbchina.car.R.id.user_hint_view, 5);
        viewsWithIds.put(com.cmbchina.car.R.id.user_hint_image, 6);
        viewsWithIds.put(com.cmbchina.car.R.id.user_hint_label, 7);
    }
    // pending rebind flags, all set until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchSuggestionBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private SearchSuggestionBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 keeps bit 0 for that field, so invalidateAll uses bit 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.drasazo.databinding.SearchBarBinding) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // suggestionContainer is set by super from slot 1, so its tag can only be cleared once the
        // superclass constructor has assigned it.
        this.suggestionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the first bit above the one local field.
                dirtyFlags = 0x2L;
        }
        // Marks the search bar child dirty as well, so the next rebind refreshes it together with
        // this binding.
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
        // Reached only when this binding's own flags are zero, and then reports the search bar's
        // pending state.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the search bar's pending bindings after this binding's flags are taken and cleared.
        executeBindingsOn(searchView);
    }
}
