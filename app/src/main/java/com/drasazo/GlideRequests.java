package com.drasazo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.f.g;

import java.io.File;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances and keeps its default
 * options as {@link AppRequestOptions}.
 */
public class GlideRequests extends com.bumptech.glide.l {

  /**
   * Overrides forward to named methods that call super, so none of them calls itself.
   */
  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k a(@NonNull Class resourceClass) {
    return as(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k a(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return loadResourceId(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k a(@Nullable Object model) {
    return loadAny(model);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k f() {
    return asBitmap();
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k g() {
    return asGif();
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k h() {
    return asDrawable();
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k i() {
    return asFile();
  }

  public GlideRequests(@NonNull com.bumptech.glide.e_2 glide, @NonNull com.bumptech.glide.c.h lifecycle,
      @NonNull com.bumptech.glide.c.m requestTracker, @NonNull Context context) {
    super(glide, lifecycle, requestTracker, context);
  }

  /**
   * Every builder handed out here is an AppRequestBuilder. The casts in asBitmap() and the other
   * typed methods throw ClassCastException if the inherited method returns anything else.
   */
  @NonNull
  @CheckResult
  public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    return new AppRequestBuilder<>(a, this, resourceClass, b);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<Bitmap> asBitmap() {
    return (AppRequestBuilder<Bitmap>) super.f();
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<com.bumptech.glide.load.d.e.c_2> asGif() {
    return (AppRequestBuilder<com.bumptech.glide.load.d.e.c_2>) super.g();
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<Drawable> asDrawable() {
    return (AppRequestBuilder<Drawable>) super.h();
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<Drawable> loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (AppRequestBuilder<Drawable>) super.a(resourceId);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<Drawable> loadAny(@Nullable Object model) {
    return (AppRequestBuilder<Drawable>) super.a(model);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<File> asFile() {
    return (AppRequestBuilder<File>) super.i();
  }

  /**
   * Any options that are not an AppRequestOptions are wrapped in a new one first. Through this
   * override, super therefore only ever receives AppRequestOptions.
   */
  @Override
  protected void a(@NonNull g options) {
    if (options instanceof AppRequestOptions) {
      super.a(options);
    } else {
      super.a(new AppRequestOptions().apply(options));
    }
  }
}
