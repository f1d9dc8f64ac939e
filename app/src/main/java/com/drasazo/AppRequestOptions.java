package com.drasazo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.f.g;

/**
 * Request options whose chained calls return this type; the overridden library methods
 * delegate to the typed variants below.
 */
public final class AppRequestOptions extends g implements Cloneable {

  /**
   * Each single-letter override forwards to a named method that calls super, never the override
   * itself. If a named method called the single-letter name instead, the two would recurse without
   * end.
   */
  @Override
  @CheckResult
  public g a() {
    return copy();
  }

  @Override
  @CheckResult
  @NonNull
  public g a(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public g a(@DrawableRes int placeholderId) {
    return placeholderResource(placeholderId);
  }

  @Override
  @CheckResult
  @NonNull
  public g a(int overrideWidth, int overrideHeight) {
    return overrideSize(overrideWidth, overrideHeight);
  }

  @Override
  @CheckResult
  @NonNull
  public g a(@Nullable Drawable placeholderDrawable) {
    return placeholderDrawable(placeholderDrawable);
  }

  /**
   * Accepts any options object, including one that is not an AppRequestOptions.
   */
  @Override
  @CheckResult
  @NonNull
  public g a(@NonNull g o) {
    return apply(o);
  }

  @Override
  @CheckResult
  @NonNull
  public g a(@NonNull com.bumptech.glide.i priority) {
    return priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public g a(@NonNull com.bumptech.glide.load.d.a.k downsampleStrategy) {
    return downsample(downsampleStrategy);
  }

  /**
   * Raw overload: value is not checked against the option's type before it reaches set().
   */
  @Override
  @CheckResult
  @NonNull
  public g a(@NonNull com.bumptech.glide.load.i option, @NonNull Object value) {
    return set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public g a(@NonNull com.bumptech.glide.load.m transformation) {
    return transform(transformation);
  }

  /**
   * The raw array is handed to transforms() as its varargs array, without copying here.
   */
  @Override
  @CheckResult
  @NonNull
  public g a(@NonNull com.bumptech.glide.load.m[] transformations) {
    return transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public g b(@DrawableRes int errorId) {
    return errorResource(errorId);
  }

  @Override
  @CheckResult
  @NonNull
  public g b(@Nullable Drawable errorDrawable) {
    return errorDrawable(errorDrawable);
  }

  @Override
  @CheckResult
  @NonNull
  public g b(@NonNull com.bumptech.glide.load.b.i diskCacheStrategy) {
    return diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public g b(@NonNull com.bumptech.glide.load.g signature) {
    return signature(signature);
  }

  @Override
  @CheckResult
  @NonNull
  public g b(@NonNull Class decodeClass) {
    return decode(decodeClass);
  }

  @Override
  @CheckResult
  @NonNull
  public g b(boolean flag) {
    return flag(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public g c(boolean onlyRetrieveFromCache) {
    return onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  /**
   * Declares CloneNotSupportedException but only delegates to copy(), which declares no checked
   * exception.
   */
  @Override
  @CheckResult
  public Object clone() throws CloneNotSupportedException {
    return copy();
  }

  @Override
  @CheckResult
  @NonNull
  public g d() {
    return centerCropOption();
  }

  @Override
  @CheckResult
  @NonNull
  public g e() {
    return fitCenterOption();
  }

  @Override
  @CheckResult
  @NonNull
  public g f() {
    return centerInsideOption();
  }

  @Override
  @CheckResult
  @NonNull
  public g g() {
    return circleCropOption();
  }

  @Override
  @CheckResult
  @NonNull
  public g h() {
    return optionalCenterCropOption();
  }

  @Override
  @CheckResult
  @NonNull
  public g i() {
    return optionalFitCenterOption();
  }

  @Override
  @CheckResult
  @NonNull
  public g j() {
    return optionalCenterInsideOption();
  }

  @Override
  @NonNull
  public g k() {
    return dontAnimateOption();
  }

  @Override
  @NonNull
  public g l() {
    return dontTransformOption();
  }

  /**
   * Each typed method casts the inherited result. It throws ClassCastException if that result is
   * not an AppRequestOptions.
   */
  @CheckResult
  @NonNull
  public final AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (AppRequestOptions) super.a(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions flag(boolean flag) {
    return (AppRequestOptions) super.b(flag);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.b.i diskCacheStrategy) {
    return (AppRequestOptions) super.b(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions priority(@NonNull com.bumptech.glide.i priority) {
    return (AppRequestOptions) super.a(priority);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions placeholderDrawable(@Nullable Drawable placeholderDrawable) {
    return (AppRequestOptions) super.a(placeholderDrawable);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions placeholderResource(@DrawableRes int placeholderId) {
    return (AppRequestOptions) super.a(placeholderId);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions errorDrawable(@Nullable Drawable errorDrawable) {
    return (AppRequestOptions) super.b(errorDrawable);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions errorResource(@DrawableRes int errorId) {
    return (AppRequestOptions) super.b(errorId);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (AppRequestOptions) super.c(onlyRetrieveFromCache);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions overrideSize(int overrideWidth, int overrideHeight) {
    return (AppRequestOptions) super.a(overrideWidth, overrideHeight);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions signature(@NonNull com.bumptech.glide.load.g signature) {
    return (AppRequestOptions) super.b(signature);
  }

  @CheckResult
  public final AppRequestOptions copy() {
    return (AppRequestOptions) super.a();
  }

  /**
   * The type parameter ties value to the option's type at compile time, which the raw override
   * above does not.
   */
  @CheckResult
  @NonNull
  public final <T> AppRequestOptions set(@NonNull com.bumptech.glide.load.i<T> option, @NonNull T value) {
    return (AppRequestOptions) super.a(option, value);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions decode(@NonNull Class<?> decodeClass) {
    return (AppRequestOptions) super.b(decodeClass);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions downsample(@NonNull com.bumptech.glide.load.d.a.k downsampleStrategy) {
    return (AppRequestOptions) super.a(downsampleStrategy);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions centerCropOption() {
    return (AppRequestOptions) super.d();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions fitCenterOption() {
    return (AppRequestOptions) super.e();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions centerInsideOption() {
    return (AppRequestOptions) super.f();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions circleCropOption() {
    return (AppRequestOptions) super.g();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions optionalCenterCropOption() {
    return (AppRequestOptions) super.h();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions optionalFitCenterOption() {
    return (AppRequestOptions) super.i();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions optionalCenterInsideOption() {
    return (AppRequestOptions) super.j();
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions transform(@NonNull com.bumptech.glide.load.m<Bitmap> transformation) {
    return (AppRequestOptions) super.a(transformation);
  }

  @SafeVarargs
  @CheckResult
  @NonNull
  public final AppRequestOptions transforms(@NonNull com.bumptech.glide.load.m<Bitmap>... transformation) {
    return (AppRequestOptions) super.a(transformation);
  }

  @CheckResult
  @NonNull
  public final AppRequestOptions apply(@NonNull g o) {
    return (AppRequestOptions) super.a(o);
  }

  @NonNull
  public final AppRequestOptions dontAnimateOption() {
    return (AppRequestOptions) super.k();
  }

  @NonNull
  public final AppRequestOptions dontTransformOption() {
    return (AppRequestOptions) super.l();
  }
}
