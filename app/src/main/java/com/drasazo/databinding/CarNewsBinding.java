/*
 * Binds a ConstraintLayout that holds three ImageViews between two Guidelines, exposing them
 * through CarNewsBindingBase and keeping the root in a private field. Nothing is bound from data:
 * invalidateAll marks the binding dirty and requests a rebind, executeBindings only clears the
 * flag, and setVariable rejects every id.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.cmbchina.car.R;

public class CarNewsBinding extends CarNewsBindingBase{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The Guidelines take slots 1 and 2 and the images take slots 3 to 5. Slot 0 is the root,
        // hence the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.guide_line_left,1);
        sViewsWithIds.put(R.id.guide_line_right,2);
        sViewsWithIds.put(R.id.car_news_image_one,3);
        sViewsWithIds.put(R.id.car_news_image_two,4);
        sViewsWithIds.put(R.id.car_news_image_three,5);
    }

    public CarNewsBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6 , sIncludes, sViewsWithIds));
    }

    private CarNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: imageOne gets image_one (slot 3), imageThree gets image_three (slot 5)
        // and imageTwo gets image_two (slot 4).
        super(bindingComponent, root, 0 , (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (Guideline) bindings[1], (Guideline) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so that setRootTag can store this
        // binding on the view.
        rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        // Clearing under the lock means a concurrent invalidateAll either comes before and is
        // consumed here, or comes after and requests a new pass.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


}
