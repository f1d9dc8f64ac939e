package com.drasazo.di.module;

import com.drasazo.webview.WebViewActivity;

public abstract class WebViewActivityModule {

    public interface WebViewActivitySubcomponent extends a.a.b_2<WebViewActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class WebViewActivityBuilder extends a.a.b_2.a_2<WebViewActivity> {
        }
    }
}
