package com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces;

/**
 * The name and photo of a contact as shown next to posts and comments.
 */
public interface IContact {
    long getContactId();

    String getFirstName();

    String getMiddleName();

    String getLastName();

    String getFullName();

    String getPhotoUrl();

    String getTitle();
}
