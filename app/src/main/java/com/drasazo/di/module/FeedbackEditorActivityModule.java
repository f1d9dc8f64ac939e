/*
 * Declares an AndroidInjector for FeedbackEditorActivity, whose nested Builder extends
 * AndroidInjector.Builder to seed and build it.
 */
package com.drasazo.di.module;

import com.drasazo.ui.feedback.FeedbackEditorActivity;

public abstract class FeedbackEditorActivityModule {

    public interface FeedbackEditorActivitySubcomponent extends dagger.android.AndroidInjector<FeedbackEditorActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<FeedbackEditorActivity> {
        }
    }
}
