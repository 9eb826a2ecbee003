/*
 * Extends the directory screen contract with contact-level actions: navigation, the back stack,
 * the token, the contact id and refresh.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.host;

public interface ContactActivityCallbacks extends DirectoryScreenCallbacks {
    void clearBackStack();

    void setToken(String token);

    void onBack();

    void onContinue();

    void setContactId(Long contactId2);

    void refreshContact();
}
