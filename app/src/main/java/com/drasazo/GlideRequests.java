/*
 * Narrows Glide's request manager so that every loading call returns AppRequestBuilder instead of
 * the base builder type. The as method constructs AppRequestBuilder directly. The asBitmap, asGif,
 * asDrawable, asFile and load variants call the base class and cast its result; those casts hold
 * because the base class builds its requests through the overridden as. setRequestOptions ensures
 * the stored defaults are always an AppRequestOptions.
 */
package com.drasazo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances and keeps its default
 * options as {@link AppRequestOptions}.
 */
public class GlideRequests extends RequestManager {

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    // Forwards to loadResourceId, so both entry points share one cast.
    return loadResourceId(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<Drawable> load(@Nullable Object model) {
    // Forwards to loadAny, so both entry points share one cast.
    return loadAny(model);
  }

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @CheckResult
  public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // The only place that constructs builders; it passes the glide and context fields inherited
    // from RequestManager, along with this manager.
    return new AppRequestBuilder<>(glide, this, resourceClass, context);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<Bitmap> asBitmap() {
    return (AppRequestBuilder<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<GifDrawable> asGif() {
    return (AppRequestBuilder<GifDrawable>) super.asGif();
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<Drawable> asDrawable() {
    return (AppRequestBuilder<Drawable>) super.asDrawable();
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<Drawable> loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (AppRequestBuilder<Drawable>) super.load(resourceId);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<Drawable> loadAny(@Nullable Object model) {
    return (AppRequestBuilder<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<File> asFile() {
    return (AppRequestBuilder<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions options) {
    if (options instanceof AppRequestOptions) {
      super.setRequestOptions(options);
    } else {
      // Options of any other type are copied into a fresh AppRequestOptions through apply. The
      // stored defaults are therefore an AppRequestOptions whatever type the caller passed.
      super.setRequestOptions(new AppRequestOptions().apply(options));
    }
  }
}
