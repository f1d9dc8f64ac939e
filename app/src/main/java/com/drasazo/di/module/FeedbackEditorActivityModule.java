package com.drasazo.di.module;

import com.drasazo.ui.feedback.FeedbackEditorActivity;

public abstract class FeedbackEditorActivityModule {

    public interface FeedbackEditorActivitySubcomponent extends a.a.b_2<FeedbackEditorActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class FeedbackEditorActivityBuilder extends a.a.b_2.a_2<FeedbackEditorActivity> {
        }
    }
}
