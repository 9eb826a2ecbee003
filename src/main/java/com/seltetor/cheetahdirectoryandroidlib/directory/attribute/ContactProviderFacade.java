/*
 * Static entry point that forwards every contact lookup to one shared ContactProvider. The
 * provider is created on the first call to any of these methods and reused afterwards.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IContact;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactProvider;

import java.util.Map;

public class ContactProviderFacade {

    private static ContactProvider provider;


    public static IContact findContact(Long contactId,
                                       String contactName,
                                       Long groupId) {
        return getProvider().findContact(contactId, contactName, groupId);

    }

    public static Long findContactId(String memberName, Long groupId) {
        return getProvider().findContactId(memberName, groupId);
    }

    public static IContact lookupContactByValue(Long groupId, String value, Long categoryId) {

        return getProvider().lookupContactByValue(groupId, value, categoryId);
    }

    public static String getContactName(Long id) {
        return getProvider().getContactName(id);
    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot each create a
     * provider.
     */
    private static synchronized ContactProvider getProvider() {
        if (provider == null) {
            provider = new ContactProvider();
        }
        return provider;
    }

    public static Map<String, Long> getContactAttributeIds(Long contactId) {
        return getProvider().getContactAttributeIds(contactId);

    }

}
