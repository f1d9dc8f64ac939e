/*
 * Fills one home subject list row. setItem and setImages store their value, mark a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits to decide
 * which views to touch. Title and subtitle come from the item's label and description and are
 * hidden when empty, while the image view is loaded through BindingAdapters.loadImage with the
 * stored transformations. Every read and write of mDirtyFlags happens inside synchronized(this),
 * so a bit set during a pass is not lost.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmbchina.car.R;
import com.drasazo.domain.subject.SubjectItem;
import com.drasazo.ui.views.BindingAdapters;

import java.util.List;

public class HomeSubjectListItemBindingImpl extends HomeSubjectListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1: images, 0x2: item, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public HomeSubjectListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the inflated tree, which the private constructor
        // unpacks as 0 the root ConstraintLayout, 1 the image, 2 the title and 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeSubjectListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, so those tags are free again.
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starting from only the full-rebind bit makes the first pass write every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setImages(@Nullable List<com.bumptech.glide.load.Transformation<Bitmap>> Images) {
        // The value is stored before the bit is set, so the pass that clears the bit sees the new
        // list. Since 0x1 lies outside the 0x6 mask, a change here reaches only the image view.
        this.images = Images;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SubjectItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 2 is images and 3 is item, the ids the setters notify.
        if (2 == variableId) {
            setImages((java.util.List<com.bumptech.glide.load.Transformation<android.graphics.Bitmap>>) variable);
        } else if (3 == variableId) {
            setItem((com.drasazo.domain.subject.SubjectItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no observable field is tracked and
        // every change report is declined.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<com.bumptech.glide.load.Transformation<Bitmap>> images = this.images;
        SubjectItem item = this.item;

        java.lang.String itemTitle = null;
        boolean itemSubtitleIsEmpty = false;
        java.lang.String itemSubtitle = null;
        int itemTitleIsEmptyViewGONEViewVISIBLE = 0;
        int itemSubtitleIsEmptyViewGONEViewVISIBLE = 0;
        boolean itemTitleIsEmpty = false;
        java.lang.String itemImage = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves title and subtitle null, which does not count as empty, so
                // both views stay VISIBLE with no text; only an empty string hides them.
                if (item != null) {
                    // read item.label
                    itemTitle = item.getLabel();
                    // read item.description
                    itemSubtitle = item.getDescription();
                }


                if (itemTitle != null) {
                    itemTitleIsEmpty = itemTitle.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemTitleIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                if (itemSubtitle != null) {
                    itemSubtitleIsEmpty = itemSubtitle.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemSubtitleIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // Example: label "" gives itemTitleIsEmpty true and GONE; label "Math" gives false
                // and VISIBLE.
                itemTitleIsEmptyViewGONEViewVISIBLE = ((itemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemSubtitleIsEmptyViewGONEViewVISIBLE = ((itemSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // The image url is read under the 0x7 mask, not 0x6, so a setImages-only change
                // (flags 0x1) still reads item.getImage() and reloads with the new
                // transformations.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same background drawable is passed for both drawable arguments of loadImage.
            BindingAdapters.loadImage(this.image, itemImage, getDrawableFromResource(this.image, R.drawable.ic_home_subject_image_background), getDrawableFromResource(this.image, R.drawable.ic_home_subject_image_background), images);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.subtitle.setText(itemSubtitle);
            this.subtitle.setVisibility(itemSubtitleIsEmptyViewGONEViewVISIBLE);
            this.title.setText(itemTitle);
            this.title.setVisibility(itemTitleIsEmptyViewGONEViewVISIBLE);
        }
    }
}
