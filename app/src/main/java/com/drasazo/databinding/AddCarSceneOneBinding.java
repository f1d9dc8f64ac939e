/*
 * Gives typed access to the root LinearLayout, icon, title and description of the add-car scene
 * layout, and inflates that layout through DataBindingUtil. Both inflate overloads end in the same
 * call; the one-argument form uses the default binding component.
 */
package com.drasazo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class AddCarSceneOneBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView sceneIcon;
    @NonNull
    public final android.widget.TextView sceneDescription;
    @NonNull
    public final android.widget.TextView sceneTitle;

    protected AddCarSceneOneBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView sceneIcon
        , android.widget.TextView sceneDescription
        , android.widget.TextView sceneTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.sceneIcon = sceneIcon;
        this.sceneDescription = sceneDescription;
        this.sceneTitle = sceneTitle;
    }
    @NonNull
    public static AddCarSceneOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddCarSceneOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned
        // binding's root to a view hierarchy. The cast needs the layout's binding class to extend
        // this class.
        return (AddCarSceneOneBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cmbchina.car.R.layout.add_car_scene_one, null, false, bindingComponent);
    }
}
