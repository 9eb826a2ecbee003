package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the contacts that posts and comments name: by contact id, or by the poster's external
 * user id in a group (groupmember.extUserId). Contacts come from complex_contacts.
 */
public class ContactProvider {

    public IContact findContact(Long contactId, String extUserId, Long groupId) {
        if (contactId == null && extUserId != null) {
            contactId = findContactId(extUserId, groupId);
        }
        return contactId == null ? null : AppDatabase.shared().complexContactModel().getComplexContact(contactId);
    }

    public Long findContactId(String extUserId, Long groupId) {
        return AppDatabase.shared().groupMemberModel().getContactId(extUserId, groupId);
    }

    public IContact lookupContactByValue(Long contactId, String extUserId, Long groupId) {
        return findContact(contactId, extUserId, groupId);
    }

    public String getContactName(Long contactId) {
        ComplexContact contact = contactId == null ? null
                : AppDatabase.shared().complexContactModel().getComplexContact(contactId);
        return contact == null ? null : contact.getName();
    }

    /**
     * Group ids by external group id, for resolving the group a post names.
     */
    public Map<String, Long> getContactAttributeIds(Long groupId) {
        Map<String, Long> groupIds = new HashMap<>();
        for (Group group : AppDatabase.shared().groupModel().getAllGroups()) {
            if (group.getExtGroupId() != null) {
                groupIds.put(group.getExtGroupId(), group.getGroupId());
            }
        }
        return groupIds;
    }
}
