/*
 * Dagger factory for ActivityPromptRepository that holds only a Context provider, and the static
 * create() wraps one in a new factory. get() asks the provider on every call, so each repository
 * gets whatever Context the provider returns then.
 */
package com.drasazo.ui.main.activityprompt;

import android.content.Context;

public final class PromptRepositoryFactory implements dagger.internal.Factory<ActivityPromptRepository> {
    private final javax.inject.Provider<Context> contextProvider;

    public PromptRepositoryFactory(
            javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a new ActivityPromptRepository each time; the Context is its only dependency.
     */
    @Override
    public ActivityPromptRepository get() {
        return new ActivityPromptRepository(contextProvider.get());
    }

    public static PromptRepositoryFactory create(
            javax.inject.Provider<Context> contextProvider) {
        return new PromptRepositoryFactory(contextProvider);
    }
}
