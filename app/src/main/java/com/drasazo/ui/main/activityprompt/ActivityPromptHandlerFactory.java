/*
 * Dagger factory for ActivityPromptHandler: each get() builds a new handler from the Context its
 * provider hands out, and create() is the static way to make the factory.
 */
package com.drasazo.ui.main.activityprompt;

import android.content.Context;

public final class ActivityPromptHandlerFactory implements dagger.internal.Factory<ActivityPromptHandler> {
    private final javax.inject.Provider<Context> contextProvider;

    public ActivityPromptHandlerFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ActivityPromptHandler get() {
        // The provider is asked on every call, so handlers are never shared between calls.
        return new ActivityPromptHandler(contextProvider.get());
    }

    public static ActivityPromptHandlerFactory create(javax.inject.Provider<Context> contextProvider) {
        return new ActivityPromptHandlerFactory(contextProvider);
    }
}
