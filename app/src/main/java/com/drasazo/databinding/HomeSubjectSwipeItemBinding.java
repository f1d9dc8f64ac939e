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
 * Same six public views and two variables as HomeSubjectSingleGroupItemBinding, for
 * home_subject_swipe_item. Item and images are assigned through the abstract setters.
 */
public abstract class HomeSubjectSwipeItemBinding extends ViewDataBinding {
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
     * Keep this element type matching the setImages parameter.
     */
    protected List<com.bumptech.glide.load.Transformation<Bitmap>> images;

    protected HomeSubjectSwipeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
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
    public static HomeSubjectSwipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSubjectSwipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.home_subject_swipe_item mapping to this class.
        return (HomeSubjectSwipeItemBinding)DataBindingUtil.inflate(inflater, R.layout.home_subject_swipe_item, root, attachToRoot, bindingComponent);
    }
}
