package com.drasazo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.f.f;
import com.bumptech.glide.f.g;

/**
 * Request builder whose option methods apply {@link AppRequestOptions}, wrapping any other options first.
 */
public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.k<TranscodeType> implements Cloneable {

  /**
   * Same forwarding pattern as AppRequestOptions: overrides call named methods that call super, so
   * no override reaches itself.
   */
  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k a(@Nullable f requestListener) {
    return listener(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k a(@NonNull g requestOptions) {
    return apply(requestOptions);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k a(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return loadResource(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k a(@Nullable Object model) {
    return loadModel(model);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k a(@Nullable String string) {
    return loadString(string);
  }

  @Override
  @CheckResult
  public com.bumptech.glide.k b() {
    return copy();
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.k b(@Nullable f requestListener) {
    return addListener(requestListener);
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

  /**
   * Package-private. Instances are created by GlideRequests.as().
   */
  AppRequestBuilder(@NonNull com.bumptech.glide.e_2 glide, @NonNull com.bumptech.glide.l requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Replaces b and returns this, so the builder changes in place rather than producing a copy.
   * Every option method below repeats this pattern, so a change to one should go to all.
   */
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.b.i diskCacheStrategy) {
    // When a() already yields an AppRequestOptions, the setting is applied to it directly.
    // Otherwise a new AppRequestOptions first takes the current b through apply() and then the
    // setting, so the new value is applied last.
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).diskCacheStrategy(diskCacheStrategy);
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .diskCacheStrategy(diskCacheStrategy);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> placeholderDrawable(@Nullable Drawable placeholderDrawable) {
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).placeholderDrawable(placeholderDrawable);
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .placeholderDrawable(placeholderDrawable);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> placeholderResource(@DrawableRes int placeholderId) {
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).placeholderResource(placeholderId);
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .placeholderResource(placeholderId);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> errorDrawable(@Nullable Drawable errorDrawable) {
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).errorDrawable(errorDrawable);
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .errorDrawable(errorDrawable);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> errorResource(@DrawableRes int errorId) {
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).errorResource(errorId);
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .errorResource(errorId);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> overrideSize(int overrideWidth, int overrideHeight) {
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).overrideSize(overrideWidth, overrideHeight);
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .overrideSize(overrideWidth, overrideHeight);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> fitCenter() {
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).fitCenterOption();
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .fitCenterOption();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> circleCrop() {
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).circleCropOption();
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .circleCropOption();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> optionalFitCenter() {
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).optionalFitCenterOption();
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .optionalFitCenterOption();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> optionalCenterInside() {
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).optionalCenterInsideOption();
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .optionalCenterInsideOption();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> transforms(
      @NonNull com.bumptech.glide.load.m<Bitmap>... transformations) {
    if (a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) a()).transforms(transformations);
    } else {
      b = new AppRequestOptions()
              .apply(b)
              .transforms(transformations);
    }
    return this;
  }

  /**
   * Casts the inherited result, which throws ClassCastException unless it is an AppRequestBuilder.
   */
  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> apply(@NonNull g requestOptions) {
    return (AppRequestBuilder<TranscodeType>) super.a(requestOptions);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> listener(@Nullable f<TranscodeType> requestListener) {
    return (AppRequestBuilder<TranscodeType>) super.a(requestListener);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> addListener(@Nullable f<TranscodeType> requestListener) {
    return (AppRequestBuilder<TranscodeType>) super.b(requestListener);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
    return (AppRequestBuilder<TranscodeType>) super.a(model);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> loadString(@Nullable String string) {
    return (AppRequestBuilder<TranscodeType>) super.a(string);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (AppRequestBuilder<TranscodeType>) super.a(resourceId);
  }

  @CheckResult
  public AppRequestBuilder<TranscodeType> copy() {
    return (AppRequestBuilder<TranscodeType>) super.b();
  }
}
