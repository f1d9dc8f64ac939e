/*
 * Holds the search bar's views as public final fields: the CustomSearchView, the search icon, the
 * EditText for input and the close icon. Each is assigned once after ViewDataBinding is
 * constructed.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.drasazo.ui.main.home.view.CustomSearchView;

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final CustomSearchView searchViewBox;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView closeIcon;

    /**
     * Views must be passed in the listed order, since each parameter goes to the field of the same
     * name.
     */
    protected SearchBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomSearchView searchViewBox
        , ImageView searchIcon
        , EditText searchInput
        , ImageView closeIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchViewBox = searchViewBox;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.closeIcon = closeIcon;
    }
}
