/*
 * Concrete binding for MapMyLocationBubbleBinding. The container at slot 0, the bubble text at
 * slot 1 and the triangle at slot 2 are mapped once, and the binding tags on the container and the
 * text view are cleared. Its one piece of real binding work sets a resource-based shape background
 * on tvBubble. executeBindings applies it only when bit 0x1 is set, which happens through
 * invalidateAll, including the call in the constructor. No variables or observed fields can set
 * any other bit, so later passes with clear flags leave the view alone.
 */
package com.drasazo.databinding;

public class TriangleViewBindingImpl extends MapMyLocationBubbleBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the triangle is found by id. The tvBubble at slot 1 and the container at slot 0 are
        // found without one.
        sViewsWithIds.put(com.cmbchina.car.R.id.triangle, 2);
    }
    private long mDirtyFlags = -1L;

    public TriangleViewBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 3 slots, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TriangleViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass order container, triangle, tvBubble, so slot 2 is passed
        // before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views found by binding tag have their tags cleared; the triangle, found by id,
        // is left as it is.
        this.container.setTag(null);
        this.tvBubble.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is bit 0, the same bit that executeBindings tests.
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
        // The colors and dimensions are read from the text view's resources at bind time, so each
        // full rebind reads them again.
        if ((dirtyFlags & 0x1L) != 0) {
                // white rounded bubble with a shadow behind the tvBubble
                com.drasazo.ui.views.BindingAdapters.setShapeBackground(this.tvBubble, true, (java.lang.Integer) null,getColorFromResource(this.tvBubble, com.cmbchina.car.R.color.white),this.tvBubble.getResources().getDimension(com.cmbchina.car.R.dimen.dimen_60), (java.lang.Float) null,getColorFromResource(this.tvBubble, com.cmbchina.car.R.color.map_bubble_shadow),this.tvBubble.getResources().getDimension(com.cmbchina.car.R.dimen.dimen_1),this.tvBubble.getResources().getDimension(com.cmbchina.car.R.dimen.dimen_1), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
    }
}
