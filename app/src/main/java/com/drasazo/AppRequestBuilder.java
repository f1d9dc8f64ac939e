/*
 * Wraps Glide's request builder so that every chained call keeps returning this subtype, and
 * callers can mix load calls, listeners and the app's option shortcuts in one chain. Load,
 * listener and apply calls go to the inherited code and are cast back to this type. The option
 * shortcuts go through AppRequestOptions, so after any shortcut the builder's options are of that
 * type. The shortcuts change this builder itself, so to reuse one builder for two requests, call
 * clone() or copy() before setting the second request's options.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request builder whose option methods apply {@link AppRequestOptions}, wrapping any other options first.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Each public load overload forwards to a helper with a different name that calls super.load, so
   * the override never reaches itself. If a helper called load() instead, the two methods would
   * call each other until the stack overflows.
   */
  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return loadResource(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
    // The compiler picks the overload from the argument's static type. A String held in an Object
    // variable therefore arrives here, not at load(String).
    return loadModel(model);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> load(@Nullable String string) {
    // Routed through loadString, whose cast gives the chain this builder type again.
    return loadString(string);
  }

  /**
   * Declares CloneNotSupportedException but only delegates to copy(), which declares no checked
   * exception.
   */
  @Override
  @CheckResult
  public AppRequestBuilder<TranscodeType> clone() {
    return copy();
  }

  /**
   * Package-private. Instances are created by GlideRequests.as().
   */
  AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    // This subtype declares no fields of its own, so all of its state is the inherited state, and
    // copy() has nothing extra to carry over.
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Replaces requestOptions and returns this, so the builder changes in place rather than producing a copy.
   * Every option method below repeats this pattern, so a change to one should go to all.
   */
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    // When getMutableOptions() already yields an AppRequestOptions, the setting is applied to it directly.
    // Otherwise a new AppRequestOptions first takes the current requestOptions through apply() and then the
    // setting, so the new value is applied last.
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).diskCacheStrategy(diskCacheStrategy);
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .diskCacheStrategy(diskCacheStrategy);
    }
    // Because this method returns this rather than a new builder, even a bare call such as
    // builder.circleCrop(); with the result ignored still changes the builder, despite
    // @CheckResult.
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> placeholderDrawable(@Nullable Drawable placeholderDrawable) {
    // A null drawable is passed on to the options as it is; nothing here checks it.
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).placeholderDrawable(placeholderDrawable);
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .placeholderDrawable(placeholderDrawable);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> placeholderResource(@DrawableRes int placeholderId) {
    // The id is not checked here, so any int, including 0, goes straight into the options.
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).placeholderResource(placeholderId);
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .placeholderResource(placeholderId);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> errorDrawable(@Nullable Drawable errorDrawable) {
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).errorDrawable(errorDrawable);
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .errorDrawable(errorDrawable);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> errorResource(@DrawableRes int errorId) {
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).errorResource(errorId);
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .errorResource(errorId);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> overrideSize(int overrideWidth, int overrideHeight) {
    // Width and height are passed through with no check for zero or negative values. Any range
    // check is left to the library's override().
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).overrideSize(overrideWidth, overrideHeight);
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .overrideSize(overrideWidth, overrideHeight);
    }
    return this;
  }

  /**
   * Uses fitCenterOption() rather than fitCenter() because the named variant is declared to return
   * AppRequestOptions, which keeps the typed chain.
   */
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> fitCenter() {
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).fitCenterOption();
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .fitCenterOption();
    }
    return this;
  }

  /**
   * Same pattern as fitCenter(), routed through circleCropOption().
   */
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> circleCrop() {
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).circleCropOption();
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .circleCropOption();
    }
    return this;
  }

  /**
   * Differs from fitCenter() only in the library call it reaches, optionalFitCenterOption()
   * instead of fitCenterOption().
   */
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> optionalFitCenter() {
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).optionalFitCenterOption();
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .optionalFitCenterOption();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> optionalCenterInside() {
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).optionalCenterInsideOption();
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .optionalCenterInsideOption();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    // The varargs array is handed on whole. A call with no arguments passes a zero-length array,
    // and the library decides what that does to existing transformations.
    if (getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) getMutableOptions()).transforms(transformations);
    } else {
      requestOptions = new AppRequestOptions()
              .apply(requestOptions)
              .transforms(transformations);
    }
    return this;
  }

  /**
   * Casts the inherited result, which throws ClassCastException unless it is an AppRequestBuilder.
   */
  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
    return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
    // listener and addListener differ only in which inherited method they reach. Both keep this
    // builder type through the cast.
    return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
    // These helpers are what the load overrides above call. Each relies on the inherited load
    // returning an AppRequestBuilder, as apply does.
    return (AppRequestBuilder<TranscodeType>) super.load(model);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> loadString(@Nullable String string) {
    return (AppRequestBuilder<TranscodeType>) super.load(string);
  }

  @NonNull
  @CheckResult
  public AppRequestBuilder<TranscodeType> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @CheckResult
  public AppRequestBuilder<TranscodeType> copy() {
    // super.clone() reaches RequestBuilder's clone, not the clone() override above, so clone() and
    // copy() do not call each other in a loop. The cast holds only if the inherited clone yields
    // an AppRequestBuilder.
    return (AppRequestBuilder<TranscodeType>) super.clone();
  }
}
