/*
 * Builds and refreshes the binding for my_car_fragment, a layout with no variables that nests
 * three included layouts. The static tables tell mapBindings where to put each view: slots 0 to 3
 * hold the tagged containers, 4 to 6 the included bindings, and 7 and 8 the views found by id.
 * After construction, invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's own flag and then on the header and both tab bindings. A rebind of the fragment
 * therefore also rebinds its children.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of my_car_fragment. The header and the two channel strips are included layouts with
 * their own bindings; the two strip containers are tagged because they hold includes.
 */
public class MyCarFragmentBindingImpl extends MyCarFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total, matching the count passed to mapBindings. Each setIncludes call
        // names the slot of the view that holds the include, then the included layout's name, its
        // target slot and its layout id. For example, the include inside slot 2 becomes the
        // CarNewsTabBinding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"my_car_header"}, new int[] {4}, new int[] {com.cmbchina.car.R.layout.my_car_header});
        sIncludes.setIncludes(2, new String[] {"car_news_tab"}, new int[] {5}, new int[] {com.cmbchina.car.R.layout.car_news_tab});
        sIncludes.setIncludes(3, new String[] {"car_news_tab"}, new int[] {6}, new int[] {com.cmbchina.car.R.layout.car_news_tab});
        // scroll_view and news_view_pager carry no binding tag, so they are located by id into
        // slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmbchina.car.R.id.scroll_view, 7);
        sViewsWithIds.put(com.cmbchina.car.R.id.news_view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1;

    public MyCarFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MyCarFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. Tracing the tables, tabOne comes from slot 5, the
        // include inside centerTab in slot 2, and tabTwo comes from slot 6, the include inside
        // topTab in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.drasazo.databinding.MyCarHeaderBinding) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[8]
            , (com.drasazo.ui.main.cars.news.view.ConditionalScrollView) bindings[7]
            , (com.drasazo.databinding.CarNewsTabBinding) bindings[5]
            , (com.drasazo.databinding.CarNewsTabBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        // The root FrameLayout is slot 0, and the LinearLayout holding the header include is slot
        // 1. Both are kept here so their tags can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.centerTab.setTag(null);
        this.topTab.setTag(null);
        // Links each child binding to this one, so a rebind requested by a child is routed through
        // this binding.
        setContainedBinding(this.myCarHeaderContainer);
        setContainedBinding(this.tabOne);
        setContainedBinding(this.tabTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks each child dirty as well, so the next executeBindings pass refreshes the whole
        // tree.
        myCarHeaderContainer.invalidateAll();
        tabOne.invalidateAll();
        tabTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one with pending work; the method
        // returns false only when this binding and all three children are clean.
        if (myCarHeaderContainer.hasPendingBindings()) {
            return true;
        }
        if (tabOne.hasPendingBindings()) {
            return true;
        }
        if (tabTwo.hasPendingBindings()) {
            return true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared before the children run; executeBindingsOn lets
        // each child apply its pending bindings within this same pass.
        executeBindingsOn(myCarHeaderContainer);
        executeBindingsOn(tabOne);
        executeBindingsOn(tabTwo);
    }
}
