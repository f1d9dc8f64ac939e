package com.drasazo.di.module;

import com.drasazo.ui.main.activityprompt.singleimage.SingleImagePromptFragment;

public abstract class SingleImagePromptFragmentModule {

    public interface SingleImagePromptFragmentSubcomponent extends a.a.b_2<SingleImagePromptFragment> {
        /**
         * Implicitly public and static, being nested in an interface; it declares no members.
         */
        abstract class SingleImagePromptFragmentBuilder extends a.a.b_2.a_2<SingleImagePromptFragment> {
        }
    }
}
