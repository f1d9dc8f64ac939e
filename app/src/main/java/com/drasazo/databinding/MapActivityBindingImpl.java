/*
 * Binds the map screen layout. The constructor turns the screen's views and one included
 * list-panel binding into the fields of MapActivityBinding. On each rebind it gives three views
 * fixed backgrounds and then runs the included panel's pending bindings. One long of dirty bits,
 * guarded by synchronizing on this, is shared by invalidateAll, hasPendingBindings and
 * executeBindings: invalidateAll sets it and schedules a rebind, and executeBindings takes it and
 * clears it. setVariable stores nothing and onFieldChange ignores changes, so a rebind after
 * construction happens only through invalidateAll.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.MapView;
import com.cmbchina.car.R;
import com.drasazo.ui.map.views.CenterLocationBubbleView;
import com.drasazo.ui.map.views.MarkerView;
import com.drasazo.ui.views.BindingAdapters;

public class MapActivityBindingImpl extends MapActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // The size 15 matches the array length passed to mapBindings. The container at slot 2
        // includes map_list_panel_layout, and that include's binding object lands at index 5 of
        // the bindings array.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(2, new String[] { "map_list_panel_layout"}
        ,new int[] { 5}
        ,new int[] { R.layout.map_list_panel_layout});
        // Views found only by id take indices 6 through 14, after the tagged views 0 to 4 and the
        // include at 5. If these indices and the casts in the private constructor disagree,
        // inflation throws ClassCastException.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.map, 6);
        viewIdsMap.put(R.id.center_marker, 7);
        viewIdsMap.put(R.id.bubble, 8);
        viewIdsMap.put(R.id.toolbar, 9);
        viewIdsMap.put(R.id.toolbar_back_container, 10);
        viewIdsMap.put(R.id.search_view_container, 11);
        viewIdsMap.put(R.id.line, 12);
        viewIdsMap.put(R.id.search_icon, 13);
        viewIdsMap.put(R.id.panel_info, 14);
    }
    /**
     * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x2, the
     * only bit executeBindings tests.
     */
    private long dirtyFlags = -1L;

    public MapActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 15 entries, filled from layout tags, include
        // slots and the id map. The private constructor then casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdsMap));
    }
    private MapActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding. The casts must follow both the
        // superclass parameter order and the index assignments in the static block.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (CenterLocationBubbleView) bindings[8]
            , (MarkerView) bindings[7]
            , (FrameLayout) bindings[0]
            , (View) bindings[12]
            , (MapView) bindings[6]
            , (CardView) bindings[14]
            , (MapFilterBinding) bindings[5]
            , (FrameLayout) bindings[2]
            , (View) bindings[1]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[10]
            );
        // The binding tags on the tagged views are cleared, then the root is tagged so it can be
        // looked up as this binding. invalidateAll runs last and queues the first full bind.
        this.btnList.setTag(null);
        this.bottomSheetContainer.setTag(null);
        this.mapLayerContainer.setTag(null);
        this.overlayContainer.setTag(null);
        this.overlayDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. The included panel keeps its dirty state in its own
                // binding, so it is invalidated separately.
                dirtyFlags = 0x2L;
        }
        panelList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included panel also counts, because executeBindings runs that panel
        // too.
        if (panelList.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Every variable id is reported as accepted, although none is stored.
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
        // The flags are read and zeroed under the lock, so an invalidateAll that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension returns pixel floats. btnList and bottomSheetContainer pass dimen_1 in
            // the same argument position, while overlayDivider passes dimen_16 in an earlier
            // position.
            BindingAdapters.applyBackground(this.btnList, true, null, null, null, null, null, this.btnList.getResources().getDimension(R.dimen.dimen_1), null, null, null, null, null);
            BindingAdapters.applyBackground(this.bottomSheetContainer, true, null, null, null, null, null, this.bottomSheetContainer.getResources().getDimension(R.dimen.dimen_1), null, null, null, null, null);
            BindingAdapters.applyBackground(this.overlayDivider, true, null, null, this.overlayDivider.getResources().getDimension(R.dimen.dimen_16), null, null, null, null, null, null, null, null);
        }
        // This runs outside the flag check, so the panel's own pending changes bind even when this
        // binding has no dirty bits.
        executeBindingsOn(this.panelList);
    }

}
