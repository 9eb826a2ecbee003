/*
 * SAX handler for contact responses that passes each element to two consumers. Inside the groups
 * element it feeds one GroupChangeHandler per group, collects the Group objects those handlers
 * build, and takes from each handler whether the group should be inserted through the
 * SyncedModelWriter. In parallel, every element goes to a ContactParseState, created anew by
 * startDocument, which gathers accounts, the token and the expired flag. When the parse state does
 * not claim an element, the ContentValuesXmlHandler parent handles it. At the start of groups,
 * locally stored data is wiped if the account has changed.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.persist.SyncedModelWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xml.sax.SAXException;

@SuppressWarnings("serial")
class ContactsFeedHandler extends ContentValuesXmlHandler {

    protected PreferencesManager userPrefs;
    protected GroupChangeHandler groupHandler = null;
    private List<Group> groups;
    private SyncedModelWriter syncClient;
    private boolean inGroups = false;
    private String groupsTag = "groups";
    protected ContactParseState parseState;

    public ContactsFeedHandler(SyncedModelWriter syncClient) {
        // The response tag defaults to ResponseTag.AUTH_VERIFY_REQUEST_TAG_NAME.
        this(syncClient, ResponseTag.AUTH_VERIFY_REQUEST_TAG_NAME);
    }

    public ContactsFeedHandler(SyncedModelWriter syncClient, ResponseTag tagOrigin) {
        super(tagOrigin);
        this.syncClient = syncClient;
        userPrefs = new PreferencesManager();
    }

    /**
     * This runs at the start of the groups element, so it relies on the contact id having been
     * parsed earlier in the document. Example: a stored id of 42 and a parsed id of 57 wipe all
     * tables, while 42 and 42 wipe nothing unless the empty-key flag is set. A parsed id of -1 or
     * lower becomes null, and then only that flag can trigger the wipe.
     */
    private void clearStaleAccountData() {
        // if stored contact id is present and is different from current one
        Long storedContactId = userPrefs.getContactId();
        ContactAndProps parsedContact = parseState.getCurrentContact();
        if(parsedContact == null)
            return;
        Contact contact = parsedContact.contact;
        if(contact == null)
            return;
        Long newContactId = contact.getContactId() > -1L ?
                parseState.getCurrentContact().contact.getContactId() : null;
        if ((newContactId != null && storedContactId != null && !newContactId.equals(storedContactId))
                || userPrefs.getEmptyKeyFlag()) {
            // perform wiping data from the tables
            AppDatabase.shared().removeAllData();

            // turn off empty db flag since it has been cleaned up
            userPrefs.setEmptyFlag(false);
            // reset key added STATE
            userPrefs.setContactFlag(newContactId, false);
            // reset limited sync state
            userPrefs.setGroupsLimitedSyncCompleted(newContactId, false);
            //reset terms and conditions
            userPrefs.setTermsAccepted(true);
        }

    }

    @Override
    protected boolean finishItem(String fqName) {
        boolean shouldInsert = false;
        try {
            // handle groups (limited sync)
            if (inGroups && (fqName.equalsIgnoreCase("g") || fqName.equalsIgnoreCase("group"))) {
                Group g = this.groupHandler.getGroup();
                
                this.groups.add(g);
                shouldInsert = this.groupHandler.shouldInsert();
                this.groupHandler = null;
            } else if (inGroups) {
                // Other tags inside groups go to the open group handler, and they are ignored here
                // when no group is open.
                if (this.groupHandler != null)
                    shouldInsert = this.groupHandler.endElement(fqName, textBuffer);
            }

            //final keep all values in Parse State class
            if (!this.parseState.endElement(fqName, textBuffer))
                shouldInsert = super.finishItem(fqName);
        } catch (Exception e) {
            // An exception, such as one from a non-numeric id, is logged, and the element returns
            // whatever shouldInsert held when it was thrown.
            Log.e("Contact Parser", e.getMessage(), e);
        }
        // The buffer is cleared on every path so that text never carries over into the next
        // element.
        textBuffer.setLength(0);
        return shouldInsert;
    }

    @Override
    protected boolean finishFlagTag(String fqName) {
        // The buffer is cleared only when the parent reports the flag tag as handled.
        boolean shouldInsert = super.finishFlagTag(fqName);
        if(shouldInsert)
            textBuffer.setLength(0);
        return shouldInsert;
    }

    @Override
    protected boolean startItem(String fqName) {
        boolean shouldInsert;

        try {
            shouldInsert = true;
            // The groups start is not inserted itself. It triggers the stale-data check and opens
            // a new group list.
            if (fqName.equalsIgnoreCase(this.groupsTag)) {
                this.clearStaleAccountData();
                inGroups = true;
                this.groups = new ArrayList<>();
                shouldInsert = false;
            } else if (fqName.equalsIgnoreCase("group") || fqName.equalsIgnoreCase("g")) {
                // Each group gets a fresh GroupChangeHandler, which receives the group's child
                // tags until the group closes.
                this.groupHandler = new GroupChangeHandler(this.syncClient, true);
            } else if (inGroups) {
                if (this.groupHandler != null)
                    // just keep receiving elements
                    shouldInsert = this.groupHandler.startElement(fqName);
                else
                    shouldInsert = false;
            } else {
                shouldInsert = false;
            }
        } catch (Exception e) {
            Log.e("Contact Parser", e.getMessage(), e);
            textBuffer.setLength(0);
            return false;
        }

        try {
            // As in finishItem, the parse state sees every start tag, and the parent's startItem
            // runs only when the parse state rejects one.
            if (!this.parseState.startElement(fqName))
                shouldInsert = super.startItem(fqName);
        } catch (Exception e) {
            Log.e("Contact Parser", e.getMessage(), e);
        }
        textBuffer.setLength(0);
        return shouldInsert;
    }

    /**
     * Sorts the accounts list in place by preferred name. Contacts whose name is null sort last.
     */
    public List<ContactAndProps> getContacts() {
        if (parseState.getAccounts() != null) {
            Collections.sort(this.parseState.getAccounts(),
                    new Comparator<ContactAndProps>() {
                        @Override
                        public int compare(ContactAndProps c1, ContactAndProps c2) {
                            if (c1.contact.getPreferredName() != null && c2.contact.getPreferredName() != null)
                                return c1.contact.getPreferredName().compareTo(c2.contact.getPreferredName());
                            else if (c1.contact.getPreferredName() == null && c2.contact.getPreferredName() == null)
                                return 0;
                            else
                                return c1.contact.getPreferredName() == null ? 1 : -1;
                        }
                    });

            return parseState.getAccounts();
        } else
            return null;
    }

    public ContactAndProps getCurrentContact() {

        // A contact with no groups of its own gets the list gathered inside groups, which is null
        // before any groups element.
        ContactAndProps currentContact = this.parseState.getCurrentContact();

        if(currentContact != null &&
                currentContact.getGroups() == null){
            currentContact.setGroups(this.groups);
        }

        return this.parseState.getCurrentContact();

    }

    public boolean isExpired() {
        return this.parseState.isExpired();
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // The ContactParseState is replaced for each document, so a handler reused for another
        // response starts with no accounts, token or contact.
        this.parseState = new ContactParseState();
    }

}
