package com.drasazo.databinding;

public class TriangleViewBindingImpl extends TriangleViewBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.b_2 sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the triangle is found by id. The label at slot 1 and the container at slot 0 are
        // found without one.
        sViewsWithIds.put(com.cmbchina.car.R.id.triangle, 2);
    }
    private long mDirtyFlags = -1L;

    public TriangleViewBindingImpl(@android.support.annotation.Nullable android.databinding.e bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Three slots, indexes 0 to 2.
        this(bindingComponent, root, a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TriangleViewBindingImpl(android.databinding.e bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags are cleared on the two views that have no id entry. The triangle keeps its own.
        this.container.setTag(null);
        this.label.setTag(null);
        a(root);
        c();
    }

    @Override
    public void c() {
        synchronized(this) {
                // The first pass and any later c() set bit 0x1, which is the bit that b() tests.
                mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // -1L & 0x1 is nonzero, so the background is applied on the first pass and again after
        // every c(). It is not reapplied otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
                // white rounded bubble with a shadow behind the label
                com.drasazo.ui.views.BindingAdapters.setShapeBackground(this.label, true, (java.lang.Integer) null,a(this.label, com.cmbchina.car.R.color.white),this.label.getResources().getDimension(com.cmbchina.car.R.dimen.dimen_60), (java.lang.Float) null,a(this.label, com.cmbchina.car.R.color.map_bubble_shadow),this.label.getResources().getDimension(com.cmbchina.car.R.dimen.dimen_1),this.label.getResources().getDimension(com.cmbchina.car.R.dimen.dimen_1), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
    }
}
