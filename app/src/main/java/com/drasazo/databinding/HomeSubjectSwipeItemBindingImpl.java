/*
 * Binds a SubjectItem and a list of Glide bitmap transformations to a swipe item card: title,
 * subtitle, duration badge, label, video marker, shadow, mask and cover image. The setters store a
 * value, set its dirty bit (0x1 for images, 0x2 for item) and request a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock and derives
 * text, visibility, padding and background values from the item. It applies those values only when
 * item or a full refresh is dirty (mask 0x6), and reloads the image whenever any of the three bits
 * is set.
 */
package com.drasazo.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cmbchina.car.R;
import com.drasazo.domain.subject.MediaType;
import com.drasazo.domain.subject.SubjectItem;
import com.drasazo.ui.views.BindingAdapters;

import java.util.List;

public class HomeSubjectSwipeItemBindingImpl extends HomeSubjectSwipeItemBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * rootLayout, titleText and coverImage are kept here rather than in the parent, taken from
     * slots 0, 2 and 8 in the constructor.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    @NonNull
    private final android.widget.TextView titleText;

    @NonNull
    private final android.widget.ImageView coverImage;
    /**
     * The constructor's invalidateAll overwrites this initial -1 with 0x4, so a new item starts
     * with a full-refresh pass pending.
     */
    private long dirtyFlags = -1;

    public HomeSubjectSwipeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // There are nine slots, 0 through 8, and the constructor below consumes each one.
        // sViewsWithIds is null, so no slot is located through a view id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeSubjectSwipeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        // Each mapped view has its tag cleared once it has been captured into a field.
        this.subtitle.setTag(null);
        this.duration.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[8];
        this.coverImage.setTag(null);
        this.shadow.setTag(null);
        this.mask.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 stands for a full refresh. Both the 0x6 and 0x7 masks in executeBindings
            // include it, so every view is set again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImages(@Nullable java.util.List<com.bumptech.glide.load.Transformation<android.graphics.Bitmap>> images) {
        // Bit 0x1 alone makes the next executeBindings reload the image with these
        // transformations. The text and visibility block, guarded by 0x6, is skipped in that case.
        this.images = images;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.drasazo.domain.subject.SubjectItem item) {
        // Bit 0x2 re-runs both the text and visibility block and the image load, because the image
        // URL also comes from the item.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            // For any other id the false result tells the caller that this binding does not hold
            // that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are taken and reset in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<com.bumptech.glide.load.Transformation<Bitmap>> images = this.images;
        SubjectItem item = this.item;
        String itemLabel = null;
        String itemTitle = null;
        String itemSubtitle = null;
        String itemDuration = null;
        String itemImageUrl = null;
        MediaType itemMediaType = null;
        boolean itemLabelEmpty = false;
        boolean itemMediaTypeVideo = false;
        boolean itemTitleEmpty = false;
        boolean itemSubtitleEmpty = false;
        boolean itemDurationEmpty = false;
        float itemLabelEmptyDimen2Dimen0 = 0;
        float itemLabelEmptyDimen10Dimen0 = 0;
        Drawable itemLabelEmptyDurationShadowDurationTransparent = null;
        int itemLabelEmptyGoneVisible = 0;
        int itemLabelEmptyInvisibleVisible = 0;
        int itemMediaTypeVideoVisibleGone = 0;
        int itemDurationEmptyGoneVisible = 0;
        int itemTitleEmptyGoneVisible = 0;
        int itemSubtitleEmptyGoneVisible = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemLabel = item.getLabel();
                    itemTitle = item.getTitle();
                    itemSubtitle = item.getSubtitle();
                    itemDuration = item.getDuration();
                    itemMediaType = item.getType();
                }
                // A null label counts as not empty, so only an empty label string takes the empty
                // branch. When item is null, every string stays null, every empty test is false
                // and the type is not VIDEO.
                itemLabelEmpty = (itemLabel != null) ? itemLabel.isEmpty() : false;
                // extra dirty bits for the conditional expressions below
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemLabelEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // A null type compares unequal to VIDEO, so a missing type hides coverImage.
                itemMediaTypeVideo = itemMediaType == MediaType.VIDEO;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemMediaTypeVideo) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                itemTitleEmpty = (itemTitle != null) ? itemTitle.isEmpty() : false;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemTitleEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                itemSubtitleEmpty = (itemSubtitle != null) ? itemSubtitle.isEmpty() : false;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemSubtitleEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                itemDurationEmpty = (itemDuration != null) ? itemDuration.isEmpty() : false;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemDurationEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Each value below is a two-way choice on one test. With label "", the label is
                // GONE, shadow is INVISIBLE, and duration gets the shadow drawable, dimen_10 side
                // padding and dimen_2 bottom padding. With label "New", label and shadow are
                // VISIBLE, and duration gets the transparent drawable and dimen_0 padding.
                itemLabelEmptyDimen2Dimen0 = (itemLabelEmpty) ? (duration.getResources().getDimension(R.dimen.dimen_2)) : (duration.getResources().getDimension(R.dimen.dimen_0));
                // These ints are Android View visibility constants: 0x8 is GONE, 0x4 is INVISIBLE
                // and 0 is VISIBLE.
                itemLabelEmptyGoneVisible = (itemLabelEmpty) ? (0x00000008) : (0x00000000);
                itemLabelEmptyInvisibleVisible = (itemLabelEmpty) ? (0x00000004) : (0x00000000);
                itemLabelEmptyDimen10Dimen0 = (itemLabelEmpty) ? (duration.getResources().getDimension(R.dimen.dimen_10)) : (duration.getResources().getDimension(R.dimen.dimen_0));
                itemLabelEmptyDurationShadowDurationTransparent = (itemLabelEmpty) ? getDrawableFromResource(duration, R.drawable.ic_home_subject_duration_shadow) : getDrawableFromResource(duration, R.drawable.ic_home_subject_duration_transparent);
                // This mapping is inverted relative to the others: the video marker is shown only
                // when the type is VIDEO.
                itemMediaTypeVideoVisibleGone = (itemMediaTypeVideo) ? (0x00000000) : (0x00000008);
                itemDurationEmptyGoneVisible = (itemDurationEmpty) ? (0x00000008) : (0x00000000);
                itemTitleEmptyGoneVisible = (itemTitleEmpty) ? (0x00000008) : (0x00000000);
                itemSubtitleEmptyGoneVisible = (itemSubtitleEmpty) ? (0x00000008) : (0x00000000);
            }
            // The image URL is read on any dirty bit, including 0x1 alone, because the image load
            // below needs it even when only the transformations changed.
            if (item != null) {
                itemImageUrl = item.getImage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The subtitle and the mask share one visibility value, so an empty subtitle hides
            // both.
            this.subtitle.setText(itemSubtitle);
            this.subtitle.setVisibility(itemSubtitleEmptyGoneVisible);
            this.duration.setBackground(itemLabelEmptyDurationShadowDurationTransparent);
            // Start and end padding take the larger value, the bottom the smaller one.
            this.duration.setPaddingRelative((int) itemLabelEmptyDimen10Dimen0, this.duration.getPaddingTop(), (int) itemLabelEmptyDimen10Dimen0, (int) itemLabelEmptyDimen2Dimen0);
            this.duration.setText(itemDuration);
            this.duration.setVisibility(itemDurationEmptyGoneVisible);
            this.titleText.setVisibility(itemTitleEmptyGoneVisible);
            // The title text is set through BindingAdapters.setTextMaxLines with 2 as its last
            // argument, rather than through setText, after its visibility has been applied.
            BindingAdapters.setTextMaxLines(this.titleText, itemTitle, 2);
            this.coverImage.setVisibility(itemMediaTypeVideoVisibleGone);
            this.shadow.setVisibility(itemLabelEmptyInvisibleVisible);
            this.mask.setVisibility(itemSubtitleEmptyGoneVisible);
            this.label.setText(itemLabel);
            this.label.setVisibility(itemLabelEmptyGoneVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This load runs on any dirty bit, so a change to images alone reloads the picture
            // with the current URL. The same background drawable is passed for both drawable
            // arguments.
            BindingAdapters.loadImage(this.image, itemImageUrl, getDrawableFromResource(this.image, R.drawable.ic_home_subject_image_background), getDrawableFromResource(this.image, R.drawable.ic_home_subject_image_background), images);
        }
    }
}
