package com.seltetor.cheetahdirectoryandroidlib.activity.host;

/**
 * Directory screen host that also shows one contact and manages its back stack.
 */
public interface ContactActivityCallbacks extends DirectoryScreenCallbacks {
    void clearBackStack();

    void setTitle(String contactName);

    void onBack();

    void setContactId(Long contactId2);

    void refreshContact();
}
