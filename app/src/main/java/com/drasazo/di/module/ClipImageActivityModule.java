package com.drasazo.di.module;

import com.drasazo.ui.clip.ClipImageActivity;

public abstract class ClipImageActivityModule {

    public interface ClipImageActivitySubcomponent extends a.a.b_2<ClipImageActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class ClipImageActivityBuilder extends a.a.b_2.a_2<ClipImageActivity> {
        }
    }
}
