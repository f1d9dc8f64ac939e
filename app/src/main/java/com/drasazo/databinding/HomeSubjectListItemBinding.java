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
 * Base for the home_subject_list_item layout. It holds the image, subtitle and title views plus
 * the item and images variables, which the abstract setters assign.
 */
public abstract class HomeSubjectListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    // variables
    protected SubjectItem item;
    /**
     * Keep this element type in step with the setImages parameter. It is passed unchanged to the
     * image loader.
     */
    protected List<com.bumptech.glide.load.Transformation<Bitmap>> images;

    protected HomeSubjectListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView image, TextView subtitle, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setItem(@Nullable SubjectItem item);
    public abstract void setImages(@Nullable List<com.bumptech.glide.load.Transformation<Bitmap>> images);

    @NonNull
    public static HomeSubjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSubjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.home_subject_list_item mapping to this binding class.
        return (HomeSubjectListItemBinding)DataBindingUtil.inflate(inflater, R.layout.home_subject_list_item, root, attachToRoot, bindingComponent);
    }
}
