/*
 * Parses an incremental-changes response by splitting it into three sections: changedcontacts,
 * changedgroups and changedgroupmembers. Every element inside the open section goes to a parser
 * for that section. startItem opens a section only when none is open, so at most one of the three
 * flags is true at a time, and finishItem closes it on the matching end tag. Contacts are gathered
 * by the contact parser and passed to the IncrementalSynchronizer in one storeContacts call when
 * their section ends. The group parsers are given the synchronizer themselves.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.IncrementalSynchronizer;

import java.util.List;

public class ChangesXmlHandler extends ResetBufferXmlHandler {

    private boolean inContacts = false;
    private boolean inGroupMembers = false;

    /**
     * Each section parser is created when its section opens and set to null when it ends, so a
     * later section of the same kind starts with a fresh parser.
     */
    private ContactXmlHandler contactHandler = null;

    private GroupMembersParser groupMemberHandler = null;


    private boolean inGroups = false;
    private GroupsParser groupHandler = null;

    private IncrementalSynchronizer changeListener = null;


    public ChangesXmlHandler(IncrementalSynchronizer changeListener) {
        super(ResponseTag.CHANGES_TAG_NAME, false);
        this.changeListener = changeListener;
    }

    @Override
    protected boolean finishItem(String localName) {
        boolean was =true;
        if (inContacts) {
            if (localName.equals("changedcontacts")) {
                //end of contact parsing
                inContacts = false;
                List<ContactAndProps> contacts = contactHandler.getContacts();
                // storeContacts is skipped when there is no listener or the section held no
                // contacts; for example, an empty changedcontacts element makes no call.
                if (changeListener!=null && contacts!=null && contacts.size()>0) {
                    changeListener.storeContacts(contacts);
                }
                contactHandler = null;
            } else {
                //end of changed contact element
                try {
                    if (contactHandler != null) {
                        was = contactHandler.endElement(localName, this.textBuffer);
                    } else {
                        was = false;
                    }
                } catch (Exception e) {
                    was = false;
                    Log.e("Contact Parser", e.getLocalizedMessage(), e);
                }
            }
        } else if (inGroups) {
            if (localName.equals("changedgroups")) {
                inGroups = false;
                groupHandler = null;
            } else {
                if (groupHandler!=null) {
                    was = groupHandler.handleEnd(localName, this.textBuffer);
                } else {
                    was = false;
                }
            }
        } else if (inGroupMembers) {
            if (localName.equals("changedgroupmembers")) {
                inGroupMembers = false;
                groupMemberHandler = null;
            } else {
                if (groupMemberHandler!=null) {
                    was = groupMemberHandler.handleEnd(localName, this.textBuffer);
                } else {
                    was = false;
                }
            }
        } else {
            was = false;
        }
        this.textBuffer.setLength(0);
        return was;
    }

    @Override
    protected boolean startItem(String localName) {
        if (!(inContacts || inGroupMembers || inGroups)) {
            if (localName.equals("changedcontacts")) {
                inContacts = true;
                contactHandler = new ContactXmlHandler(null);
            } else if (localName.equals("changedgroupmembers")) {
                inGroupMembers = true;
                groupMemberHandler = new GroupMembersParser(changeListener);
            } else if (localName.equalsIgnoreCase("changedgroups")) {
                inGroups = true;
                groupHandler = new GroupsParser(changeListener);
            } else {
                return false;
            }
            return true;
        } else {
            boolean was = false;
            if (inContacts) {
                try {
                    was = contactHandler.startElement(localName);
                } catch (Exception e) {
                    Log.e("Contact Parser", e.getLocalizedMessage(), e);
                }
            } else if (inGroupMembers) {
                was = groupMemberHandler.handleStart(localName);
            } else if (inGroups) {
                was = groupHandler.handleStart(localName);
            }
            return was;
        }
    }

    /**
     * With collectItems false the base item list is never created, so the answer comes from the
     * response flags. An invalid response yields false, and a valid one yields false only when its
     * message starts with "no changes found", ignoring case. For example, valid with message "No
     * changes found." gives false, and valid with no message gives true.
     */
    public boolean hasChanges() {
        if (getItems() == null) {
            if (this.isValidRequest()) {
                String message = getResponseMessage();
                if ((message == null) || (!message.toLowerCase().startsWith("no changes found"))) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

}
