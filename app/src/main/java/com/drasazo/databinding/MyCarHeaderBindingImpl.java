/*
 * Binds my_car_header, a layout with no variables. Construction gathers the root and six id-mapped
 * views into seven slots and hands them to MyCarHeaderBinding. The rest of the class only manages
 * a dirty flag. When the header is included in my_car_fragment, the fragment's binding drives
 * these same invalidate, pending and execute methods on it.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of my_car_header; the root is headView, the other views are found by id.
 */
public class MyCarHeaderBindingImpl extends MyCarHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 6, in the order add_vehicle, license_no,
        // weather_container, weather_icon, weather_temperature, weather_wash_index; slot 0 is left
        // for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.add_vehicle, 1);
        sViewsWithIds.put(com.cmbchina.car.R.id.license_no, 2);
        sViewsWithIds.put(com.cmbchina.car.R.id.weather_container, 3);
        sViewsWithIds.put(com.cmbchina.car.R.id.weather_icon, 4);
        sViewsWithIds.put(com.cmbchina.car.R.id.weather_temperature, 5);
        sViewsWithIds.put(com.cmbchina.car.R.id.weather_wash_index, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1;

    public MyCarHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyCarHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. addVehicle is slot 1 but the first argument,
        // and headView, the root in slot 0, is the second. For example, weather_icon maps to slot
        // 4 and is cast to ImageView for weatherIcon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag mapBindings used to recognise the root.
        this.headView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it now.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock; no view is updated in this method.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
