/*
 * Holds resource ids as hard-coded int constants in two nested holders, one for drawables and one
 * for strings, so callers can use them as plain constants. Because the values are literals, they
 * stay correct only while the build keeps assigning the same ids. Adding or removing resources can
 * shift those ids without any compile error here. Constants with an initializer are copied into
 * callers at compile time, while the two assigned in static blocks are read from this class at run
 * time.
 */
package com.drasazo.resource;

import android.annotation.SuppressLint;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * Suppresses lint's SupportAnnotationUsage check for the whole class, which covers the annotated
 * constants in both nested holders.
 */
@SuppressLint("SupportAnnotationUsage")
public final class AppResources {


    public static final class ImageRes {


        @SuppressLint("SupportAnnotationUsage")
        @DrawableRes
        public static final int success = 2131427412;



        @SuppressLint("SupportAnnotationUsage")
        @DrawableRes
        public static final int warning = 2131427415;


        @SuppressLint("SupportAnnotationUsage")
        @DrawableRes
        public static final int defeat = 2131427343;


        @SuppressLint("SupportAnnotationUsage")
        @DrawableRes
        public static final int right_close = 2131427411;

        /**
         * Declared blank and assigned in the static block, so it is not a compile-time constant.
         * Callers read it from this class at run time instead of copying the literal into their
         * own class files.
         */
        @DrawableRes
        public static final int ic_launcher;

        static {
            ic_launcher = 2131427359;
        }

    }

    public static final class StringRes2{

        /**
         * A literal initializer makes this a compile-time constant, so the value is inlined into
         * every caller. Changing it here takes effect there only after those callers are
         * recompiled.
         */
        public static final int app_name = 2131558440;
        public static final int server_error_general = 2131558688;



        public static final int status_bar_notification_info_overflow = 2131558699;
        public static final int abc_action_bar_home_description = 2131558400;
        public static final int abc_action_bar_up_description = 2131558401;
        public static final int abc_action_menu_overflow_description = 2131558402;
        public static final int abc_action_mode_done = 2131558403;
        public static final int abc_activity_chooser_view_see_all = 2131558404;
        public static final int abc_activitychooserview_choose_application = 2131558405;
        public static final int abc_capital_off = 2131558406;
        public static final int abc_capital_on = 2131558407;
        public static final int abc_search_hint = 2131558420;
        public static final int abc_searchview_description_clear = 2131558421;
        public static final int abc_searchview_description_query = 2131558422;
        public static final int abc_searchview_description_search = 2131558423;
        public static final int abc_searchview_description_submit = 2131558424;
        public static final int abc_searchview_description_voice = 2131558425;
        public static final int abc_shareactionprovider_share_with = 2131558426;
        public static final int abc_shareactionprovider_share_with_application = 2131558427;
        public static final int abc_toolbar_collapse_description = 2131558428;
        public static final int search_menu_title = 2131558681;
        public static final int font_family_light = 2131558491;
        public static final int font_family_medium = 2131558492;
        public static final int font_family_regular = 2131558493;
        @StringRes
        public static final int abc_font_family_body_1_material = 2131558408;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131558409;
        @StringRes
        public static final int abc_font_family_button_material = 2131558410;
        @StringRes
        public static final int abc_font_family_caption_material = 2131558411;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131558412;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131558413;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131558414;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131558415;
        @StringRes
        public static final int abc_font_family_headline_material = 2131558416;
        @StringRes
        public static final int abc_font_family_menu_material = 2131558417;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131558418;
        @StringRes
        public static final int abc_font_family_title_material = 2131558419;

        /**
         * The name is split across two lines, but this is still one literal constant, inlined like
         * the others.
         */
        @StringRes
        public static final int library_android_database_sqlcipher_author
                = 2131558532;
        @StringRes
        public static final int library_android_database_sqlcipher_authorWebsite
                = 2131558533;
        @StringRes
        public static final int library_android_database_sqlcipher_isOpenSource
                = 2131558534;
        @StringRes
        public static final int library_android_database_sqlcipher_libraryDescription
                = 2131558535;
        @StringRes
        public static final int library_android_database_sqlcipher_libraryName
                = 2131558536;
        @StringRes
        public static final int library_android_database_sqlcipher_libraryVersion
                = 2131558537;
        @StringRes
        public static final int library_android_database_sqlcipher_libraryWebsite
                = 2131558538;
        @StringRes
        public static final int library_android_database_sqlcipher_licenseLink
                = 2131558539;
        @StringRes
        public static final int library_android_database_sqlcipher_repositoryLink
                = 2131558540;
        public static final int dialog_confirm = 2131558484;
        public static final int dialog_cancel = 2131558483;
        public static final int dialog_title = 2131558486;
        public static final int dialog_subtitle = 2131558485;
        public static final int btn_confirm = 2131558445;
        public static final int btn_cancel = 2131558444;
        public static final int btn_ok = 2131558446;
        public static final int comment_sensitive = 2131558463;

        /**
         * Like ic_launcher, a blank final set in the static block, so a changed value takes effect
         * after recompiling only this class.
         */
        public static final int ywt_scheme;

        static {
            ywt_scheme = 2131558757;
        }




    }
}
