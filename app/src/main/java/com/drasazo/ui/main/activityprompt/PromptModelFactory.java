package com.drasazo.ui.main.activityprompt;

import android.content.Context;

public final class PromptModelFactory implements dagger.internal.Factory<ActivityPromptHandler> {
    private final javax.inject.Provider<Context> contextProvider;

    public PromptModelFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Only the Context is needed; a new ActivityPromptHandler is built on every call and never
     * reused.
     */
    @Override
    public ActivityPromptHandler get() {
        return new ActivityPromptHandler(contextProvider.get());
    }

    public static PromptModelFactory create(javax.inject.Provider<Context> contextProvider) {
        return new PromptModelFactory(contextProvider);
    }
}
