package com.drasazo.ui.main.activityprompt;

import android.content.Context;

public final class AdsControllerFactory implements a.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;

    public AdsControllerFactory(javax.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    /**
     * Only the Context is needed; a new ActivityPromptHandler is built on every call and never
     * reused.
     */
    public ActivityPromptHandler get() {
        return new ActivityPromptHandler(contextProvider.b());
    }

    public static AdsControllerFactory create(javax.a.a_2<Context> contextProvider) {
        return new AdsControllerFactory(contextProvider);
    }
}
