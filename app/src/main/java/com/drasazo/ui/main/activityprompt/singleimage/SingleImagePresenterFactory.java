/*
 * Supplies SingleImagePresenter instances to Dagger from two providers, an ActivityPromptHandler
 * and a Context. Each get() asks each provider once, the handler first. A handler provider that
 * builds a new object on every call, as ActivityPromptHandlerFactory does, therefore gives every
 * presenter its own handler. The static create() only wraps the providers in a new factory.
 */
package com.drasazo.ui.main.activityprompt.singleimage;

import android.content.Context;

import com.drasazo.ui.main.activityprompt.ActivityPromptHandler;

/**
 * A new SingleImagePresenter per get(), with both dependencies passed to its constructor rather
 * than injected afterwards.
 */
public final class SingleImagePresenterFactory implements dagger.internal.Factory<SingleImagePresenter> {
    /**
     * Read on every get(), and the factory caches nothing.
     */
    private final javax.inject.Provider<ActivityPromptHandler> activityPromptHandlerProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public SingleImagePresenterFactory(
            javax.inject.Provider<ActivityPromptHandler> activityPromptHandlerProvider,
            javax.inject.Provider<Context> contextProvider) {
        this.activityPromptHandlerProvider = activityPromptHandlerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SingleImagePresenter get() {
        // Argument order follows SingleImagePresenter's constructor: handler first, then Context.
        return new SingleImagePresenter(activityPromptHandlerProvider.get(), contextProvider.get());
    }

    public static SingleImagePresenterFactory create(
            javax.inject.Provider<ActivityPromptHandler> activityPromptHandlerProvider,
            javax.inject.Provider<Context> contextProvider) {
        return new SingleImagePresenterFactory(activityPromptHandlerProvider, contextProvider);
    }
}
