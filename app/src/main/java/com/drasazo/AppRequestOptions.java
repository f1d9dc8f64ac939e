/*
 * Subclass of Glide's RequestOptions that adds final, differently named methods returning
 * AppRequestOptions, so that chains of option calls keep the subtype. The overridden library
 * methods keep their RequestOptions return type and forward to those named methods. The named
 * methods call the superclass implementation and cast the result. Since each path ends in an
 * explicit super call, no override reaches itself. GlideRequests wraps other options into this
 * type, and AppRequestBuilder tests for it with instanceof, so both depend on these casts holding.
 */
package com.drasazo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls return this type; the overridden library methods
 * delegate to the typed variants below.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

  /**
   * The declared type is RequestOptions, but the value returned is an AppRequestOptions. Callers
   * who want to keep chaining typed calls use placeholderResource() directly.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestOptions placeholder(@DrawableRes int placeholderId) {
    return placeholderResource(placeholderId);
  }

  /**
   * override() and overrideSize() end in the same super.override call, with the width and height
   * unchanged.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestOptions override(int overrideWidth, int overrideHeight) {
    return overrideSize(overrideWidth, overrideHeight);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions placeholder(@Nullable Drawable placeholderDrawable) {
    return placeholderDrawable(placeholderDrawable);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions error(@DrawableRes int errorId) {
    return errorResource(errorId);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions error(@Nullable Drawable errorDrawable) {
    return errorDrawable(errorDrawable);
  }

  /**
   * Goes through flag(), which has a different name but calls super.useAnimationPool with the same
   * boolean.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestOptions useAnimationPool(boolean flag) {
    return flag(flag);
  }

  /**
   * Delegates to copy(), so a clone stays an AppRequestOptions.
   */
  @Override
  @CheckResult
  public AppRequestOptions clone() {
    return copy();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions centerCrop() {
    // Each crop or fit override maps to its Option twin: centerCrop() goes to centerCropOption(),
    // which calls super.centerCrop() and ends in the library code rather than back here.
    return centerCropOption();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions fitCenter() {
    return fitCenterOption();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions centerInside() {
    return centerInsideOption();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions circleCrop() {
    return circleCropOption();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions optionalCenterCrop() {
    return optionalCenterCropOption();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions optionalFitCenter() {
    return optionalFitCenterOption();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions optionalCenterInside() {
    return optionalCenterInsideOption();
  }

  @Override
  @NonNull
  public RequestOptions dontAnimate() {
    // dontAnimate and dontTransform follow the same pairing, with dontAnimateOption and
    // dontTransformOption.
    return dontAnimateOption();
  }

  @Override
  @NonNull
  public RequestOptions dontTransform() {
    return dontTransformOption();
  }

  /**
   * Each typed method casts the inherited result. It throws ClassCastException if that result is
   * not an AppRequestOptions.
   */
  @CheckResult
  @NonNull
  public final AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // The FloatRange annotation marks 0 to 1 for tools only. Nothing here enforces it, so a value
    // of 1.5f reaches the library as it is.
    return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions flag(boolean flag) {
    // flag(true) has the same effect as useAnimationPool(true); it is the typed form that the
    // override above calls.
    return (AppRequestOptions) super.useAnimationPool(flag);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions priority(@NonNull Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions placeholderDrawable(@Nullable Drawable placeholderDrawable) {
    return (AppRequestOptions) super.placeholder(placeholderDrawable);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions placeholderResource(@DrawableRes int placeholderId) {
    // placeholderResource and placeholderDrawable each call an overload of super.placeholder. Java
    // picks the int or Drawable version from the argument type, so each reaches the matching
    // library method.
    return (AppRequestOptions) super.placeholder(placeholderId);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions errorDrawable(@Nullable Drawable errorDrawable) {
    return (AppRequestOptions) super.error(errorDrawable);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions errorResource(@DrawableRes int errorId) {
    return (AppRequestOptions) super.error(errorId);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (AppRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions overrideSize(int overrideWidth, int overrideHeight) {
    return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions signature(@NonNull Key signature) {
    return (AppRequestOptions) super.signature(signature);
  }

  @CheckResult
  public final AppRequestOptions copy() {
    // super.clone() here is RequestOptions' clone, not the clone() override above, which keeps
    // clone() and copy() from looping. The cast needs the inherited clone to keep this class.
    return (AppRequestOptions) super.clone();
  }

  /**
   * The type parameter ties value to the option's type at compile time, which the raw override
   * above does not.
   */
  @CheckResult
  @NonNull
  public final <T> AppRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
    return (AppRequestOptions) super.set(option, value);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions decode(@NonNull Class<?> decodeClass) {
    return (AppRequestOptions) super.decode(decodeClass);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (AppRequestOptions) super.downsample(downsampleStrategy);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions centerCropOption() {
    return (AppRequestOptions) super.centerCrop();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions fitCenterOption() {
    return (AppRequestOptions) super.fitCenter();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions centerInsideOption() {
    return (AppRequestOptions) super.centerInside();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions circleCropOption() {
    return (AppRequestOptions) super.circleCrop();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions optionalCenterCropOption() {
    return (AppRequestOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions optionalFitCenterOption() {
    return (AppRequestOptions) super.optionalFitCenter();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions optionalCenterInsideOption() {
    return (AppRequestOptions) super.optionalCenterInside();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.transform(transformation);
  }

  @SafeVarargs
  @CheckResult
  @NonNull
  public final AppRequestOptions transforms(@NonNull Transformation<Bitmap>... transformation) {
    // @SafeVarargs is allowed here only because the method is final. The array is passed to
    // super.transforms whole.
    return (AppRequestOptions) super.transforms(transformation);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions apply(@NonNull RequestOptions o) {
    // Takes on the options set in o. AppRequestBuilder and GlideRequests call this on a fresh
    // AppRequestOptions to convert other options into this type.
    return (AppRequestOptions) super.apply(o);
  }

  @NonNull
  public final AppRequestOptions dontAnimateOption() {
    return (AppRequestOptions) super.dontAnimate();
  }

  @NonNull
  public final AppRequestOptions dontTransformOption() {
    return (AppRequestOptions) super.dontTransform();
  }
}
