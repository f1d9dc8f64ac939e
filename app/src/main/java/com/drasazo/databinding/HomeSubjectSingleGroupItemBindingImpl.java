/*
 * Fills one single-group home subject card from a SubjectItem and a list of Glide transformations.
 * setItem and setImages store their value, set bit 0x2 or 0x1 in mDirtyFlags under a lock and
 * request a rebind, and executeBindings then snapshots and clears the bits. Item or full-rebind
 * changes (mask 0x6) recompute every text, visibility, padding and background from whether label,
 * title, subtitle or duration are empty and whether the type is VIDEO. Any change (mask 0x7)
 * reloads the image. titleView and videoIcon are private views that only this class sets.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmbchina.car.R;
import com.drasazo.domain.subject.MediaType;
import com.drasazo.domain.subject.SubjectItem;
import com.drasazo.ui.views.BindingAdapters;

import java.util.List;

public class HomeSubjectSingleGroupItemBindingImpl extends HomeSubjectSingleGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView videoIcon;

    // 0x1: images, 0x2: item, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public HomeSubjectSingleGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array; the private constructor takes 0 as the root, 2 as
        // titleView and 8 as videoIcon, and passes the other six slots to the superclass in its
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeSubjectSingleGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view so those tags are free again.
        this.subtitle.setTag(null);
        this.duration.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.videoIcon = (ImageView) bindings[8];
        this.videoIcon.setTag(null);
        this.shadow.setTag(null);
        this.mask.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x4 falls inside both masks, so the first pass sets every view and
        // loads the image even when no setter has run.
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
        this.images = Images;
        // With only 0x1 set, the 0x6 block is skipped, so a new transformation list reloads the
        // image without touching any text or visibility.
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
        // No observable fields are registered (0 local fields), so no field change is ever
        // accepted.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that fires during this pass sets its bit
        // again and schedules a later pass rather than being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<com.bumptech.glide.load.Transformation<Bitmap>> images = this.images;
        SubjectItem item = this.item;
        java.lang.String itemLabel = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        java.lang.String itemDuration = null;
        java.lang.String itemImage = null;
        MediaType itemType = null;
        boolean itemLabelIsEmpty = false;
        boolean itemTitleIsEmpty = false;
        boolean itemSubtitleIsEmpty = false;
        boolean itemDurationIsEmpty = false;
        boolean itemTypeIsVideo = false;
        int itemLabelIsEmptyViewGONEViewVISIBLE = 0;
        int itemLabelIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int itemTitleIsEmptyViewGONEViewVISIBLE = 0;
        int itemSubtitleIsEmptyViewGONEViewVISIBLE = 0;
        int itemDurationIsEmptyViewGONEViewVISIBLE = 0;
        int itemTypeIsVideoViewVISIBLEViewGONE = 0;
        float durationPaddingSmall = 0;
        float durationPaddingLarge = 0;
        Drawable durationBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every string and itemType stay null, so no emptiness test is
                // true. Label, title, subtitle and duration stay VISIBLE with null text, shadow
                // and mask stay VISIBLE, and the video icon is GONE.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.type
                    itemType = item.getType();
                }


                if (itemLabel != null) {
                    itemLabelIsEmpty = itemLabel.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemLabelIsEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // Compared by reference against the enum constant, so a null type simply counts as
                // not video.
                itemTypeIsVideo = itemType == MediaType.VIDEO;
                if((dirtyFlags & 0x6L) != 0) {
                   if(itemTypeIsVideo) {
                            dirtyFlags |= 0x100000L;
                   }
                   else {
                            dirtyFlags |= 0x80000L;
                   }
                }


                if (itemTitle != null) {
                    itemTitleIsEmpty = itemTitle.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemTitleIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                if (itemSubtitle != null) {
                    itemSubtitleIsEmpty = itemSubtitle.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemSubtitleIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                if (itemDuration != null) {
                    itemDurationIsEmpty = itemDuration.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemDurationIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // Example: label "" makes itemLabelIsEmpty true, giving bottom padding from
                // dimen_2, start and end padding from dimen_10 and the shadow drawable. Any
                // non-empty label gives dimen_0 for all three and the transparent drawable.
                durationPaddingSmall = ((itemLabelIsEmpty) ? (this.duration.getResources().getDimension(R.dimen.dimen_2)) : (this.duration.getResources().getDimension(R.dimen.dimen_0)));
                itemLabelIsEmptyViewGONEViewVISIBLE = ((itemLabelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The shadow image uses INVISIBLE rather than GONE when the label is empty, so it
                // keeps its space in the ConstraintLayout while the label itself is removed with
                // GONE.
                itemLabelIsEmptyViewINVISIBLEViewVISIBLE = ((itemLabelIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                durationPaddingLarge = ((itemLabelIsEmpty) ? (this.duration.getResources().getDimension(R.dimen.dimen_10)) : (this.duration.getResources().getDimension(R.dimen.dimen_0)));
                durationBackground = ((itemLabelIsEmpty) ? (getDrawableFromResource(this.duration, R.drawable.ic_home_subject_duration_shadow)) : (getDrawableFromResource(this.duration, R.drawable.ic_home_subject_duration_transparent)));
                itemTypeIsVideoViewVISIBLEViewGONE = ((itemTypeIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Duration is hidden only for an empty string; the label does not affect its
                // visibility, only its padding and background.
                itemDurationIsEmptyViewGONEViewVISIBLE = ((itemDurationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemTitleIsEmptyViewGONEViewVISIBLE = ((itemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemSubtitleIsEmptyViewGONEViewVISIBLE = ((itemSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.subtitle.setText(itemSubtitle);
            this.subtitle.setVisibility(itemSubtitleIsEmptyViewGONEViewVISIBLE);
            // The background is set first because a background drawable with its own padding would
            // replace the padding set next. The getDimension floats are truncated by the int casts
            // in that call, e.g. 10.7 becomes 10, and the top padding is read back so it stays as
            // laid out.
            this.duration.setBackground(durationBackground);
            // durationPaddingLarge goes to both c and b and durationPaddingSmall to a. Keep this
            // pairing when changing either value.
            // Start and end padding take the larger value, the bottom the smaller one.
            this.duration.setPaddingRelative((int) durationPaddingLarge, this.duration.getPaddingTop(), (int) durationPaddingLarge, (int) durationPaddingSmall);
            this.duration.setText(itemDuration);
            this.duration.setVisibility(itemDurationIsEmptyViewGONEViewVISIBLE);
            this.titleView.setVisibility(itemTitleIsEmptyViewGONEViewVISIBLE);
            // The title goes through BindingAdapters.bindText with the argument 2 instead of
            // setText, and its visibility uses the same emptiness rule as the other texts.
            BindingAdapters.bindText(this.titleView, itemTitle, 2);
            this.videoIcon.setVisibility(itemTypeIsVideoViewVISIBLEViewGONE);
            this.shadow.setVisibility(itemLabelIsEmptyViewINVISIBLEViewVISIBLE);
            // mask follows the subtitle's emptiness, not a value of its own, so it disappears
            // together with the subtitle.
            this.mask.setVisibility(itemSubtitleIsEmptyViewGONEViewVISIBLE);
            this.label.setText(itemLabel);
            this.label.setVisibility(itemLabelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The image loads after the text views, under the wider 0x7 mask, with the same
            // background drawable for both drawable arguments.
            BindingAdapters.loadImage(this.image, itemImage, getDrawableFromResource(this.image, R.drawable.ic_home_subject_image_background), getDrawableFromResource(this.image, R.drawable.ic_home_subject_image_background), images);
        }
    }
}
