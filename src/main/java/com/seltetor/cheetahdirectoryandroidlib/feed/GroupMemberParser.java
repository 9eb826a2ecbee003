/*
 * Builds GroupMemberAndProps records from XML element events for "gm" or "groupmember" entries,
 * including nested relationships and attribute groups. handleStartElement opens the member and its
 * nested objects. handleEndElement sends each closing tag's buffered text to the innermost open
 * object: relationship first, then attribute group, then the member. It commits each object whose
 * id is above -1. Finished members build up in parsedMembers. When a writer was supplied, the list
 * is handed to it and restarted each time it grows past 1000, so getMembers returns only the
 * members not yet handed over.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.text.TextUtils;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeGroup;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMemberAndProps;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupDataWriter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Relationship;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class GroupMemberParser {
    private GroupMemberAndProps currentMember;
    private Relationship currentRelationship;
    private AttributeGroup currentAttrGroup;
    /**
     * Null until the first member is committed, and replaced after each hand-over.
     */
    private List<GroupMemberAndProps> parsedMembers;
    private GroupDataWriter listener;
    public Long groupId;

    boolean handleStartElement(String localName) {
        // Both tag spellings start a member; a second start before the end replaces the open one.
        if (localName.equals("gm") || localName.equals("groupmember")) {
            currentMember = new GroupMemberAndProps();
            return true;
        } else if (currentMember != null) {
            if (localName.equalsIgnoreCase("attributegroup")) {
                currentAttrGroup = new AttributeGroup();
            } else if (localName.equals("attributegroups")) {
                // Child lists exist only once their wrapper tag opens, and children are added at
                // their end tags, so each child element must sit inside its wrapper.
                currentMember.attrGroups = new ArrayList<AttributeGroup>(
                        10);
            } else if (localName.equals("relationships")) {
                currentMember.relationships = new LinkedList<Relationship>();
            } else if (localName.equals("relationship")) {
                currentRelationship = new Relationship();
            }
            // Every tag inside an open member is claimed, including unrecognised ones.
            return true;
        }
        return false;
    }

    private void readAttributeGroupField(AttributeGroup attrGroup, String localName,
                                         StringBuilder textBuffer) {
        // Empty text returns early, leaving the field unchanged.
        String xmlValue = textBuffer.length() > 0 ? textBuffer.toString() : null;
        if ((xmlValue == null) || (xmlValue.length() == 0)) {
            return;
        }
        if (localName.equals("attributegroupid")) {
            // Long.parseLong throws NumberFormatException on non-numeric text, and nothing in this
            // class catches it.
            attrGroup.setAttributeGroupId(Long.parseLong(xmlValue));
        } else if (localName.equals("attributeid")) {
            attrGroup.setAttributeId(Long.parseLong(xmlValue));
        } else if (localName.equals("contactid")) {
            attrGroup.setContactId(Long.parseLong(xmlValue));
        } else if (localName.equals("groupid")) {
            attrGroup.setGroupId(Long.parseLong(xmlValue));
        } else if (localName.equals("isprivate")) {
            attrGroup.setPrivate(parseBoolean(xmlValue));
        } else {
            Log.d("GroupMemberProcessor", "Cannot recognize attribute group xml tag name [" + localName
                    + "]");
        }
    }

    private void readGroupMemberField(GroupMember member, String localName,
                                      StringBuilder textBuffer) {
        String xmlValue = textBuffer.length() > 0 ? textBuffer.toString() : null;
        if ((xmlValue == null) || (xmlValue.length() == 0)) {
            return;
        }
        // Short and long tag names (gmid/groupmemberid, gid/groupid, cid/contactid) set the same
        // field, so whichever closes last wins.
        if (localName.equals("gmid")) {
            member.setGroupMemberId(Long.parseLong(xmlValue));
        } else if (localName.equals("gid")) {
            member.setGroupId(Long.parseLong(xmlValue));
        } else if (localName.equals("cid")) {
            member.setContactId(Long.parseLong(xmlValue));
        } else if (localName.equals("syncrefnum")) {
            if (!TextUtils.isEmpty(xmlValue)) {
                member.setExtUserId(xmlValue);
            }
        } else if (localName.equals("extuserid")) {
            // syncrefnum and extuserid both set ExtUserId, so the later tag overwrites the earlier
            // one.
            if (!TextUtils.isEmpty(xmlValue)) {
                member.setExtUserId(xmlValue);
            }
        } else if (localName.equalsIgnoreCase("canuploadphoto")) {
            // These two tags are matched ignoring case, unlike the other member fields.
            member.setCanUploadPhoto(parseBoolean(xmlValue));
        } else if (localName.equalsIgnoreCase("canuploadfile")) {
            member.setCanUploadFile(parseBoolean(xmlValue));
        } else if (localName.equals("accesstypeid")) {
            member.setAccessTypeId(Long.parseLong(xmlValue));
        } else if (localName.equals("statustypeid")) {
            member.setStatusTypeId(Long.parseLong(xmlValue));
        } else if (localName.equals("groupmemberid")) {
            member.setGroupMemberId(Long.parseLong(xmlValue));
        } else if (localName.equals("groupid")) {
            member.setGroupId(Long.parseLong(xmlValue));
        } else if (localName.equals("contactid")) {
            member.setContactId(Long.parseLong(xmlValue));
        } else {
            Log.d("GroupMemberProcessor", "Cannot recognize group member xml tag name [" + localName + "]");
        }
    }

    private void readRelationshipField(Relationship rel, String localName,
                                       StringBuilder textBuffer) {
        String xmlValue = textBuffer.length() > 0 ? textBuffer.toString() : null;
        if ((xmlValue == null) || (xmlValue.length() == 0)) {
            return;
        }

        if (localName.equals("relationshipid")) {
            rel.setRelationshipId(Long.parseLong(xmlValue));
        } else if (localName.equals("relationshiptypeid")) {
            rel.setRelationshipTypeId(Long.parseLong(xmlValue));
        } else if (localName.equals("contactid")) {
            rel.setContactId(Long.parseLong(xmlValue));
        } else if (localName.equals("groupid")) {
            rel.setGroupId(Long.parseLong(xmlValue));
        } else if (localName.equals("relatedcontactid")) {
            rel.setRelatedContactId(Long.parseLong(xmlValue));
        } else if (localName.equals("isparent")) {
            rel.setParent(parseBoolean(xmlValue));
        } else {
            Log.d("GroupMemberProcessor", "Cannot recognize relationship xml tag name [" + localName + "]");
        }
    }

    /**
     * Must only be called while a member is open, because both the member end tag and the field
     * routing dereference currentMember.
     */
    boolean handleEndElement(String localName, StringBuilder textBuffer) {
        if (localName.equals("gm") || localName.equals("groupmember")) {
            // Members with an id of -1 or below are dropped together with their children.
            if (currentMember.member.getGroupMemberId() > -1L) {
                // Empty child lists become null, so consumers see null both for a missing wrapper
                // and for an empty one.
                if (currentMember.relationships != null && currentMember.relationships.size() == 0) {
                    currentMember.relationships = null;
                }
                if (currentMember.attrGroups != null && currentMember.attrGroups.size() == 0) {
                    currentMember.attrGroups = null;
                }

                if (parsedMembers == null) {
                    parsedMembers = new LinkedList<GroupMemberAndProps>();
                }
                parsedMembers.add(currentMember);
                // hand large batches over to the writer to keep memory usage bounded
                if (listener != null && parsedMembers.size() > 1000) {
                    listener.saveGroupMembers(groupId, parsedMembers);
                    parsedMembers = new LinkedList<GroupMemberAndProps>();
                }
            }
            // Clearing all three discards any relationship or attribute group still open inside
            // the member.
            currentMember = null;
            currentRelationship = null;
            currentAttrGroup = null;
            return true;
        } else if (localName.equals("relationship") && currentRelationship != null) {
            if (currentRelationship.getRelationshipId() > -1L) {
                // A relationship with an id of -1 or below is discarded rather than added.
                currentMember.relationships.add(currentRelationship);
            }
            currentRelationship = null;
            return true;
        } else if (currentAttrGroup != null && localName.equals("attributegroup")) {
            if (currentAttrGroup.getAttributeGroupId() > -1L) {
                currentMember.attrGroups.add(currentAttrGroup);
            }
            currentAttrGroup = null;
        } else if (currentRelationship != null) {
            readRelationshipField(currentRelationship, localName, textBuffer);
        } else if (currentAttrGroup != null) {
            readAttributeGroupField(currentAttrGroup, localName, textBuffer);
        } else {
            readGroupMemberField(currentMember.member, localName, textBuffer);
        }
        return true;
    }

    boolean parseBoolean(String value) {
        // Case and surrounding spaces are ignored: " YES " gives true, while "2" or "on" give
        // false.
        value = value.toLowerCase().trim();
        return value.equals("true") || value.equals("yes") || value.equals("1");
    }

    List<GroupMemberAndProps> getMembers() {
        // Returns null if no member was committed; without a writer it holds every member parsed.
        return parsedMembers;
    }

    boolean isParsingMember() {
        return currentMember != null;
    }

    /**
     * With a null writer nothing is handed over, and every member stays in getMembers.
     */
    public GroupMemberParser(Long groupId, GroupDataWriter groupDataWriter) {
        listener = groupDataWriter;
        this.groupId = groupId;
    }

    /**
     * Leaves groupId and the writer null, so members are only collected locally.
     */
    public GroupMemberParser() {

    }
}
