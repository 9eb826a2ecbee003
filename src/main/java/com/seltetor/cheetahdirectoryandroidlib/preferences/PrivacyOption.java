/*
 * Fixed set of privacy choices: a Calendar option plus six Hide variants.
 */
package com.seltetor.cheetahdirectoryandroidlib.preferences;

public enum PrivacyOption {
    Calendar,
    HideAll,
    HideAddress,
    HideCellPhone,
    HideEmail,
    HideHomePhone,
    HideWorkPhone;
}
