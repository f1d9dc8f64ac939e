/*
 * Gives Glide's request manager retriever a factory, through GeneratedAppGlideModuleImpl, so that
 * each manager it builds is a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.drasazo.GlideRequests;

/**
 * Builds {@link GlideRequests} for Glide's request manager retriever.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // All four arguments pass through unchanged, and GlideRequests is a RequestManager subclass,
    // so it fits the return type.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
