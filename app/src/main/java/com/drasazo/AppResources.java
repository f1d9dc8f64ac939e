package com.drasazo;

import com.cmbchina.car.R;

/**
 * The app's styleables and view ids under the names the views read them by.
 */
public final class AppResources {

    public static final class Styleable {
        public static final int[] TabBar = R.styleable.TabBar;
        public static final int[] CheckableTabView = R.styleable.CheckableTabView;
        public static final int[] cardChildView = R.styleable.cardChildView;
        public static final int[] ClipViewLayout = R.styleable.ClipViewLayout;
    }

    public static final class Id {
        public static final int nick_name = R.id.nick_name;
        public static final int save = R.id.save;
        public static final int ic_clear = R.id.ic_clear;
    }
}
