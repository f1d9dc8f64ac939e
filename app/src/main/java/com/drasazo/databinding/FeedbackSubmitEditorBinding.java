/*
 * Holds final references to the five views of the feedback_submit_editor layout: two EditTexts and
 * three TextViews. Callers get the widgets directly and do not need findViewById. Instances come
 * from the static inflate methods, which hand the layout to DataBindingUtil so it builds the
 * concrete binding. The protected constructor only copies the views into their fields once.
 */
package com.drasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmbchina.car.R;

/**
 * The feedback editor: text, word count, contact number and submit.
 */
public abstract class FeedbackSubmitEditorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText feedbackEditorMain;
    @NonNull
    public final android.widget.EditText feedbackNumberEditor;
    @NonNull
    public final android.widget.TextView submitFeedback;
    @NonNull
    public final android.widget.TextView wordCount;
    @NonNull
    public final android.widget.TextView wordCountHint;

    /**
     * Views are matched by position, so two views of the same type passed in swapped order would
     * still compile but fill the wrong fields.
     */
    protected FeedbackSubmitEditorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText feedbackEditorMain
        , android.widget.EditText feedbackNumberEditor
        , android.widget.TextView submitFeedback
        , android.widget.TextView wordCount
        , android.widget.TextView wordCountHint
        ) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackEditorMain = feedbackEditorMain;
        this.feedbackNumberEditor = feedbackNumberEditor;
        this.submitFeedback = submitFeedback;
        this.wordCount = wordCount;
        this.wordCountHint = wordCountHint;
    }

    /**
     * Passes the process-wide default component, which is null unless one has been set.
     */
    @NonNull
    public static FeedbackSubmitEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackSubmitEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.feedback_submit_editor mapping to a subclass of this type.
        // With attachToRoot false, root only supplies layout params.
        return (FeedbackSubmitEditorBinding) DataBindingUtil.inflate(inflater, R.layout.feedback_submit_editor, root, attachToRoot, bindingComponent);
    }
}
