/*
 * Accumulates the state of a contacts XML response as SAX element events arrive: the account list,
 * the contact being filled, that account's groups, the token and the expired flag.
 * ContactsFeedHandler calls startElement and endElement for each element and falls back to its own
 * parent handling when they return false. Every element is also passed to a ProfileProcessor, and
 * its contact is what getCurrentContact returns; the currentContact field only feeds the accounts
 * list. Group fields are collected between a group start and end and become a Group when the end
 * arrives.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class ContactParseState {

    /**
     * This field is non-null only between an account start and its end, and startElement refuses
     * other tags while it is null.
     */
    private ContactAndProps currentContact = null;
    private List<ContactAndProps> accounts;
    private ProfileProcessor tagHandler;
    /**
     * All three are reset to null at each group start, so a group never inherits values from the
     * previous one.
     */
    private String groupName = null, organizationId = null, groupId = null;
    private List<Group> groups;
    private boolean inGroup = false;
    private boolean expired;
	private String token;

    public ContactParseState() {

        // set initial values
        tagHandler = new ProfileProcessor();
    }

    private void applyContactField(ContactAndProps contactProps, String tag, String content) {
        // Text fields are HTML-unescaped, while contactid and photoId must be numeric or
        // Long.parseLong throws to the caller. A tag spelled exactly token never gets here because
        // endElement stores it first, so this branch only sees other casings such as Token.
        if (tag.equalsIgnoreCase("contactid"))
            contactProps.contact.setContactId(Long.parseLong(content));
		else if (tag.equalsIgnoreCase("token"))
			this.token = content;
        else if (tag.equalsIgnoreCase("type"))
            contactProps.contact.setType(content);
        else if (tag.equalsIgnoreCase("title"))
            contactProps.contact.setTitle(AppUtils.unescapeHtml(content));
        else if (tag.equalsIgnoreCase("name"))
            contactProps.contact.setPreferredName(AppUtils.unescapeHtml(content));
        else if (tag.equalsIgnoreCase("firstName"))
            contactProps.contact.setFirstName(AppUtils.unescapeHtml(content));
        else if (tag.equalsIgnoreCase("middleName"))
            contactProps.contact.setMiddleName(AppUtils.unescapeHtml(content));
        else if (tag.equalsIgnoreCase("lastName"))
            contactProps.contact.setLastName(AppUtils.unescapeHtml(content));
        else if (tag.equalsIgnoreCase("suffix"))
            contactProps.contact.setSuffix(AppUtils.unescapeHtml(content));
        else if (tag.equalsIgnoreCase("photoId"))
            contactProps.contact.setPhotoId(Long.parseLong(content));
        else
            Log.d("ContactProcessor", "Cannot recognize contact xml tag name [" + tag + "]");
    }

    public List<ContactAndProps> getAccounts() {
        return accounts;
    }

	/**
	 * Returns the contact built by the ProfileProcessor, not the account assembled in
	 * currentContact.
	 */
	public ContactAndProps getCurrentContact() {
		return tagHandler.getContact();
	}

    public String getToken() {
        return this.token;
    }

    public boolean isExpired() {
        return expired;
    }

    boolean endElement(String fqName, StringBuilder textBuffer) throws Exception {
        String textValue = null;

        // Returns false so that the caller also gives the token to its own parent handling.
        if (fqName.equals("token")) {
            this.token = textBuffer.toString();
            return false;
        }

        // let the profile processor see the element as well
        this.tagHandler.endElement(fqName, textBuffer);

        // The closing accounts tag does nothing and returns true, because the list was already
        // created at its start.
        if (!fqName.equals("accounts"))
            if (fqName.equals("account")) {
                // An account is kept only if a contact id above -1 was parsed; an account whose id
                // stays at -1 or lower is dropped.
                if(this.currentContact != null && this.currentContact.contact.getContactId() > -1L){
                    if (accounts == null) {
                        accounts = new LinkedList<ContactAndProps>();
                    }
                    accounts.add(this.currentContact);
                }
                this.currentContact = null;
            } else if (fqName.equals("groups")) {
                // Attaches the collected groups to the account being parsed, then clears them so
                // the next account starts with no groups.
                if (this.currentContact != null && this.groups != null)
                    this.currentContact.setGroups(groups);
                this.groups = null;
            } else if (fqName.equals("group") || fqName.equals("g")) {
                this.inGroup = false;
                if (this.groups == null)
                    this.groups = new ArrayList<Group>();
                // Group elements without a name are skipped. A named group also needs an id,
                // because Long.parseLong on a null groupId throws. The stored name is passed
                // through AppUtils.appendTestSuffix with the organization id.
                if (groupName != null) {
                    Group group = new Group();
                    group.setName(AppUtils.appendTestSuffix(groupName, organizationId));
                    group.setGroupId(Long.parseLong(groupId));
                    this.groups.add(group);
                }
            } else if (fqName.equals("expired")) {
                if(textBuffer.length() > 0)
                    textValue = textBuffer.toString();
                if (textValue != null) {
                    // Boolean.parseBoolean gives true only for the text true in any letter case.
                    // An empty element leaves the earlier value in place.
                    this.expired = Boolean.parseBoolean(textValue);
                }
            } else if (this.inGroup && fqName.equals("name")) {
                if (textBuffer.length() > 0) {
                    textValue = textBuffer.toString();
                }
                if (textValue != null) {
                    this.groupName = textValue;
                }
            } else if (this.inGroup && fqName.equalsIgnoreCase("organizationId")) {
                if (textBuffer.length() > 0) {
                    textValue = textBuffer.toString();
                }
                if (textValue != null) {
                    this.organizationId = textValue;
                }
            } else if (this.inGroup && (fqName.equalsIgnoreCase("gid") || fqName.equalsIgnoreCase("id") || fqName.equalsIgnoreCase("groupid"))) {
                if (textBuffer.length() > 0) {
                    textValue = textBuffer.toString();
                }
                if (textValue != null) {
                    this.groupId = textValue;
                }
            } else {
                // Unrecognised tags outside an account return false, which lets the caller's
                // parent class handle them.
                if(this.currentContact == null)
                    return false;

                if (textBuffer.length() > 0) {
                    textValue = textBuffer.toString();
                }
                if (textValue != null) {
                    applyContactField(this.currentContact, fqName, textValue);
                }
            }
        return true;
    }

    boolean startElement(String fqName) throws Exception {

        if (fqName.equals("token")) {
			return false;
        }

        // start element in case the profile processor handles it
        if (this.tagHandler.startElement(fqName))
            return true;

        if (fqName.equalsIgnoreCase("accounts")) {
            // Starting a new accounts element discards any accounts collected earlier in the
            // document.
            accounts = new LinkedList<ContactAndProps>();
            return true;
        }

        if (fqName.equals("account")) {
            currentContact = new ContactAndProps();
            return true;
        } 

        if (fqName.equals("groups")) {
            return true;
        } 
        
        if (fqName.equals("group") || fqName.equals("g")) {
            // groupName, organizationId and groupId are cleared for each group.
            this.inGroup = true;
            this.groupName = null;
            this.organizationId = null;
            this.groupId = null;
            return true;
        }
        
        if (fqName.equals("expired"))
            return true;

        // Any other tag is accepted only while an account is open.
        return this.currentContact != null;
    }

}
