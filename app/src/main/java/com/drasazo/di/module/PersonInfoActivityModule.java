package com.drasazo.di.module;

import com.drasazo.ui.personinfo.PersonInfoActivity;

public abstract class PersonInfoActivityModule {

    public interface PersonInfoActivitySubcomponent extends a.a.b_2<PersonInfoActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class PersonInfoActivityBuilder extends a.a.b_2.a_2<PersonInfoActivity> {
        }
    }
}
