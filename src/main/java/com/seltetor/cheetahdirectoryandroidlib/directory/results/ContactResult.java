/*
 * Holds one page of contacts with their properties, a flag telling whether more results exist, and
 * a separate owner entry, all set in the constructor and read through getters.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.results;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;

import java.util.List;

public class ContactResult {
    private List<ContactAndProps> contacts;
    boolean hasMore;
    private ContactAndProps owner;

    public ContactResult(List<ContactAndProps> contacts, boolean hasMore, ContactAndProps owner) {
        this.contacts = contacts;
        this.hasMore = hasMore;
        this.owner = owner;
    }

    public List<ContactAndProps> getContacts() {
        return contacts;
    }

    public ContactAndProps getOwner() {
        return owner;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
