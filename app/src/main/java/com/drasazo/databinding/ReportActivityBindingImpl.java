/*
 * Concrete binding behind ActivityCommentReportBinding for a screen built on a LinearLayout root
 * with eight child views found by id. These are a toolbar, a title label, a top divider, a
 * RecyclerView, an input container, an EditText, an input count and a submit text view. The
 * constructor maps nine slots once and passes them on in the superclass's parameter order. No
 * includes, variables or observed fields exist, so binding only keeps a dirty flag.
 */
package com.drasazo.databinding;

public class ReportActivityBindingImpl extends ActivityCommentReportBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from ids, which leaves slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.toolbar, 1);
        sViewsWithIds.put(com.cmbchina.car.R.id.title_label, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.divider_top, 3);
        sViewsWithIds.put(com.cmbchina.car.R.id.recyclerView, 4);
        sViewsWithIds.put(com.cmbchina.car.R.id.input_container, 5);
        sViewsWithIds.put(com.cmbchina.car.R.id.input, 6);
        sViewsWithIds.put(com.cmbchina.car.R.id.input_count, 7);
        sViewsWithIds.put(com.cmbchina.car.R.id.submit_report, 8);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout linearRoot;
    private long mDirtyFlags = -1L;

    public ReportActivityBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReportActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass's order, which is alphabetical by id rather than by
        // slot: divider_top from slot 3 comes first and toolbar from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then stores this binding on it.
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is bit 0, the full-rebind bit when there are no local fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag matters here, since nothing is included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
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
            // Reset under the lock; no view is touched after it.
            mDirtyFlags = 0;
        }
    }
}
