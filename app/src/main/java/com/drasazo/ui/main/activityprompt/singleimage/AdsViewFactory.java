package com.drasazo.ui.main.activityprompt.singleimage;

import android.content.Context;

import com.drasazo.ui.main.activityprompt.ActivityPromptHandler;

/**
 * A new SingleImagePresenter per get(), with both dependencies passed to its constructor rather
 * than injected afterwards.
 */
public final class AdsViewFactory implements a.b.c_2 {
    private final javax.a.a_2<ActivityPromptHandler> controllerProvider;
    private final javax.a.a_2<Context> contextProvider;

    public AdsViewFactory(
            javax.a.a_2<ActivityPromptHandler> controllerProvider,
            javax.a.a_2<Context> contextProvider) {
        this.controllerProvider = controllerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    public SingleImagePresenter get() {
        // Argument order follows SingleImagePresenter's constructor: handler first, then Context.
        return new SingleImagePresenter(controllerProvider.b(), contextProvider.b());
    }

    public static AdsViewFactory create(
            javax.a.a_2<ActivityPromptHandler> controllerProvider,
            javax.a.a_2<Context> contextProvider) {
        return new AdsViewFactory(controllerProvider, contextProvider);
    }
}
