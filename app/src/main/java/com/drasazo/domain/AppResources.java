/*
 * Holds int constants in two nested classes, one for integer entries and one for string entries,
 * that other code reads by name. Most are compile-time constants. The three IntegerResources
 * fields and StringResources.comment_sensitive are assigned in static initializer blocks instead,
 * so the Java compiler does not treat them as constant expressions. They are read at run time,
 * which triggers class initialization, and they cannot serve as case labels in a switch.
 */
package com.drasazo.domain;

public final class AppResources {

    /**
     * All three fields are blank finals, so the static block below must assign each exactly once;
     * leaving one out is a compile error.
     */
    public static final class IntegerResources {
        public static final int cities;
        public static final int services;
        public static final int weather;

        static {
            cities = 2131492864;
            services = 2131492866;
            weather = 2131492867;
        }
    }

    /**
     * Constants declared with initializers here are inlined by the compiler into any class that
     * uses them, so a changed value reaches callers only after they are recompiled as well.
     */
    public static final class StringResources {
        public static final int abc_action_bar_home_description = 2131558400;
        public static final int abc_action_bar_up_description = 2131558401;
        public static final int abc_action_menu_overflow_description = 2131558402;
        public static final int abc_action_mode_done = 2131558403;
        public static final int abc_activity_chooser_view_see_all = 2131558404;
        public static final int abc_activitychooserview_choose_application = 2131558405;
        public static final int abc_capital_off = 2131558406;
        public static final int abc_capital_on = 2131558407;
        public static final int abc_font_family_body_1_material = 2131558408;
        public static final int abc_font_family_body_2_material = 2131558409;
        public static final int abc_font_family_button_material = 2131558410;
        public static final int abc_font_family_caption_material = 2131558411;
        public static final int abc_font_family_display_1_material = 2131558412;
        public static final int abc_font_family_display_2_material = 2131558413;
        public static final int abc_font_family_display_3_material = 2131558414;
        public static final int abc_font_family_display_4_material = 2131558415;
        public static final int abc_font_family_headline_material = 2131558416;
        public static final int abc_font_family_menu_material = 2131558417;
        public static final int abc_font_family_subhead_material = 2131558418;
        public static final int abc_font_family_title_material = 2131558419;
        public static final int abc_search_hint = 2131558420;
        public static final int abc_searchview_description_clear = 2131558421;
        public static final int abc_searchview_description_query = 2131558422;
        public static final int abc_searchview_description_search = 2131558423;
        public static final int abc_searchview_description_submit = 2131558424;
        public static final int abc_searchview_description_voice = 2131558425;
        public static final int abc_shareactionprovider_share_with = 2131558426;
        public static final int abc_shareactionprovider_share_with_application = 2131558427;
        public static final int abc_toolbar_collapse_description = 2131558428;
        public static final int app_name = 2131558440;
        public static final int btn_cancel = 2131558444;
        public static final int btn_confirm = 2131558445;
        public static final int btn_ok = 2131558446;
        /**
         * Declared without a value; the static block at the end of this class supplies it, so
         * unlike its neighbours it is read from this class at run time rather than inlined.
         */
        public static final int comment_sensitive;
        public static final int dialog_cancel = 2131558483;
        public static final int dialog_confirm = 2131558484;
        public static final int dialog_subtitle = 2131558485;
        public static final int dialog_title = 2131558486;
        public static final int font_family_light = 2131558491;
        public static final int font_family_medium = 2131558492;
        public static final int font_family_regular = 2131558493;
        public static final int library_android_database_sqlcipher_author = 2131558532;
        public static final int library_android_database_sqlcipher_authorWebsite = 2131558533;
        public static final int library_android_database_sqlcipher_isOpenSource = 2131558534;
        public static final int library_android_database_sqlcipher_libraryDescription = 2131558535;
        public static final int library_android_database_sqlcipher_libraryName = 2131558536;
        public static final int library_android_database_sqlcipher_libraryVersion = 2131558537;
        public static final int library_android_database_sqlcipher_libraryWebsite = 2131558538;
        public static final int library_android_database_sqlcipher_licenseLink = 2131558539;
        public static final int library_android_database_sqlcipher_repositoryLink = 2131558540;
        public static final int search_menu_title = 2131558681;
        public static final int server_error_general = 2131558688;
        public static final int status_bar_notification_info_overflow = 2131558699;

        static {
            // This is the only assignment of comment_sensitive; as a static final it cannot be
            // reassigned anywhere else.
            comment_sensitive = 2131558463;
        }
    }
}
