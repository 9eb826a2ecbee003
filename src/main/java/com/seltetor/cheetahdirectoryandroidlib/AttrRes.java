/*
 * Copies the library's theme attribute ids from R.attr into int constants of the same names. Each
 * id only names an attribute, and the value it yields depends on the theme it is resolved against.
 */
package com.seltetor.cheetahdirectoryandroidlib;

/**
 * Theme attributes read by the screens; the app theme sets them.
 */
public final class AttrRes {
    public static final int action_button_color = R.attr.action_button_color;
    public static final int contact_star_color = R.attr.contact_star_color;
    public static final int menuArray = R.attr.menuArray;
    public static final int menuIconsColor = R.attr.menuIconsColor;
    public static final int regIconsColor = R.attr.regIconsColor;
    public static final int title_img_color = R.attr.title_img_color;
    public static final int topTextColor = R.attr.topTextColor;
    public static final int topTextsBackgroundColor1 = R.attr.topTextsBackgroundColor1;
    public static final int topTextsBackgroundColor2 = R.attr.topTextsBackgroundColor2;
}
