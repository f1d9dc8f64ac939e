/*
 * Declares the views of a coupon row as public final fields and provides static inflate helpers
 * for coupon_list_item_view. The fields cover the coupon's value with its cash, discount and
 * fraction texts; its title, subtitle, condition and validity texts; a type icon; used and expired
 * flag images; a go-to-scene text; and the containers around them. A concrete subclass locates all
 * fifteen views and passes them to the protected constructor, and the inflate helpers reach that
 * subclass through DataBindingUtil.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmbchina.car.R;

/**
 * One coupon row: value on the left, title, dates and state on the right.
 */
public abstract class CouponListItemViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout couponBackgroundContainer;
    @NonNull
    public final android.widget.TextView couponCashUnit;
    @NonNull
    public final android.widget.TextView couponCondition;
    @NonNull
    public final android.widget.TextView couponDiscountUnit;
    @NonNull
    public final android.widget.ImageView couponExpiredFlag;
    @NonNull
    public final android.widget.TextView couponFractionValue;
    @NonNull
    public final android.widget.TextView couponGoToScene;
    @NonNull
    public final android.widget.LinearLayout couponLeftInfo;
    @NonNull
    public final android.widget.FrameLayout couponLeftInfoContainer;
    @NonNull
    public final android.widget.TextView couponSubTitle;
    @NonNull
    public final android.widget.TextView couponTitle;
    @NonNull
    public final android.widget.ImageView couponTypeIcon;
    @NonNull
    public final android.widget.ImageView couponUsedFlag;
    @NonNull
    public final android.widget.TextView couponValidDate;
    @NonNull
    public final android.widget.TextView couponValue;

    /**
     * Parameters follow alphabetical field order, which the subclass must match slot by slot;
     * swapping two of the same type would compile but bind the wrong views.
     */
    protected CouponListItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout couponBackgroundContainer
        , android.widget.TextView couponCashUnit
        , android.widget.TextView couponCondition
        , android.widget.TextView couponDiscountUnit
        , android.widget.ImageView couponExpiredFlag
        , android.widget.TextView couponFractionValue
        , android.widget.TextView couponGoToScene
        , android.widget.LinearLayout couponLeftInfo
        , android.widget.FrameLayout couponLeftInfoContainer
        , android.widget.TextView couponSubTitle
        , android.widget.TextView couponTitle
        , android.widget.ImageView couponTypeIcon
        , android.widget.ImageView couponUsedFlag
        , android.widget.TextView couponValidDate
        , android.widget.TextView couponValue
        ) {
        // The base keeps root and sizes its observable-field slots by localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.couponBackgroundContainer = couponBackgroundContainer;
        this.couponCashUnit = couponCashUnit;
        this.couponCondition = couponCondition;
        this.couponDiscountUnit = couponDiscountUnit;
        this.couponExpiredFlag = couponExpiredFlag;
        this.couponFractionValue = couponFractionValue;
        this.couponGoToScene = couponGoToScene;
        this.couponLeftInfo = couponLeftInfo;
        this.couponLeftInfoContainer = couponLeftInfoContainer;
        this.couponSubTitle = couponSubTitle;
        this.couponTitle = couponTitle;
        this.couponTypeIcon = couponTypeIcon;
        this.couponUsedFlag = couponUsedFlag;
        this.couponValidDate = couponValidDate;
        this.couponValue = couponValue;
    }

    @NonNull
    public static CouponListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns a ViewDataBinding for the layout; the cast to this type depends
        // on the concrete binding registered for coupon_list_item_view extending it.
        return (CouponListItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.coupon_list_item_view, root, attachToRoot, bindingComponent);
    }
}
