package com.seltetor.cheetahdirectoryandroidlib.feed.interfaces;

/**
 * The user's hide settings from a profile response ("yes"/"no", null when absent), in the order
 * PreferencesManager.saveHideSettings takes them: email, cell phone, home phone, work phone, name,
 * address, all.
 */
public class ApiRequestOptions {
    public String firstHideSetting;
    public String secondHideSetting;
    public String thirdHideSetting;
    public String fourthHideSetting;
    public String fifthHideSetting;
    public String sixthHideSetting;
    public String seventhHideSetting;
}
