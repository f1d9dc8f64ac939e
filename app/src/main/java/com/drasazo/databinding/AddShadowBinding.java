/*
 * Binds a layout with a root LinearLayout, an ImageView and two TextViews, and gives the root a
 * shadow background from color and dimension resources. The constructor maps the id-tagged views
 * into an array, hands them to AddCarSceneOneBinding and marks the binding dirty. executeBindings
 * later reads and clears the dirty flag under the lock, and applies the shadow only when bit 0x1
 * is set. No variables or observable fields are bound.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmbchina.car.R;
import com.drasazo.ui.views.BindingAdapters;

public class AddShadowBinding extends AddCarSceneOneBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The key is the view id and the value is its slot in the array that mapBindings fills.
        // Slot 0 is the root, so these three ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add,1);
        sViewsWithIds.put(R.id.tv_title,2);
        sViewsWithIds.put(R.id.tv_more,3);

    }


    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;


    public AddShadowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers root slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
    }

    private AddShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 1 (iv_add), then slot 3 (tv_more) before slot 2 (tv_title).
        // Swapping the two TextView slots would still compile but would hand each view to the
        // other parameter.
        super(bindingComponent, root, 0 , (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so an invalidateAll that lands afterwards leaves 1
        // and asks for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // getDimension returns pixels as a float, so the sizes follow screen density. The
            // colors and sizes are read from resources again on each pass where bit 0x1 is set:
            // once after construction and after each invalidateAll.
            BindingAdapters.setShadowBackground(
                rootLayout
                , true
                , null
                ,
                getColorFromResource(rootLayout,  R.color.gl_white_bg)
                ,rootLayout.getResources().getDimension(R.dimen.dimen_10)
                ,rootLayout.getResources().getDimension(R.dimen.dimen_4)
                ,getColorFromResource(rootLayout,  R.color.near_shadow_color)
                ,rootLayout.getResources().getDimension(R.dimen.dimen_1)
                , null
                , null
                , null
                , null
                , null
            );
        }
    }
}
