package com.drasazo.ui.main.activityprompt;

import android.content.Context;

public final class AdsPresenterFactory implements a.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;

    public AdsPresenterFactory(
            javax.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    /**
     * Returns a new ActivityPromptRepository each time; the Context is its only dependency.
     */
    public ActivityPromptRepository get() {
        return new ActivityPromptRepository(contextProvider.b());
    }

    public static AdsPresenterFactory create(
            javax.a.a_2<Context> contextProvider) {
        return new AdsPresenterFactory(contextProvider);
    }
}
