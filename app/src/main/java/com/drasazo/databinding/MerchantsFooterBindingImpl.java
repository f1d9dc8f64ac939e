package com.drasazo.databinding;

public class MerchantsFooterBindingImpl extends MerchantsFooterBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.b_2 sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no includes, and the only view is reached as the root in
        // slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public MerchantsFooterBindingImpl(@android.support.annotation.Nullable android.databinding.e bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MerchantsFooterBindingImpl(android.databinding.e bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // footerText is the root, so clearing its tag clears the root's tag.
        this.footerText.setTag(null);
        a(root);
        c();
    }

    @Override
    public void c() {
        synchronized(this) {
                // No local fields, so the pending bit is 0x1.
                mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean d() {
        // Only own flags exist; there are no includes to consult.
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
            // The flags are cleared, but no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
