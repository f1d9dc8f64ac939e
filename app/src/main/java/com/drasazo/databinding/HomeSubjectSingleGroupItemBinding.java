package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmbchina.car.R;
import com.drasazo.domain.subject.SubjectItem;

import java.util.List;

/**
 * Base for home_subject_single_group_item: six public views plus item and images. The title view
 * and video icon are private to HomeSubjectSingleGroupItemBindingImpl and not exposed here.
 */
public abstract class HomeSubjectSingleGroupItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView duration;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView shadow;
    @NonNull
    public final View mask;
    @NonNull
    public final TextView label;
    // variables
    protected SubjectItem item;
    /**
     * Keep in step with the setImages parameter. It is handed unchanged to the image loader.
     */
    protected List<com.bumptech.glide.load.Transformation<Bitmap>> images;

    protected HomeSubjectSingleGroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView subtitle, TextView duration, ImageView image, ImageView shadow, View mask, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
        this.duration = duration;
        this.image = image;
        this.shadow = shadow;
        this.mask = mask;
        this.label = label;
    }
    public abstract void setItem(@Nullable SubjectItem item);
    public abstract void setImages(@Nullable List<com.bumptech.glide.load.Transformation<Bitmap>> images);

    @NonNull
    public static HomeSubjectSingleGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSubjectSingleGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.home_subject_single_group_item mapping to this binding
        // class.
        return (HomeSubjectSingleGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.home_subject_single_group_item, root, attachToRoot, bindingComponent);
    }
}
