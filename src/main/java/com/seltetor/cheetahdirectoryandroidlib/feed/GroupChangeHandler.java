/*
 * Turns the flat stream of start and end events of one group into database writes through the
 * GroupDataWriter. The caller feeds every inner element to startElement and endElement in document
 * order, then calls finishGroup when the group closes; getGroup may be called afterwards. State
 * moves between group level (section null) and one open list at a time. List items are built in
 * item, gathered in items, and handed to the writer when the list's closing tag arrives, while
 * members go to a GroupMemberParser instead. The group row is written at most once, guarded by
 * groupSaved.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.text.TextUtils;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AccessType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionGroup;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionMapping;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RelationshipType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.StatusType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupDataWriter;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Streaming parser of one group element. The caller passes the lowercased names of the elements
 * inside the group and their text. The shape:
 * <pre>
 * &lt;group&gt;&lt;groupId|gid/&gt;&lt;name/&gt;&lt;type/&gt;&lt;description/&gt;&lt;extGroupId/&gt;&lt;parentGroupId/&gt;&lt;topLevelGroupId/&gt;&lt;membersCount/&gt;
 *   &lt;organizationId/&gt;&lt;photoId/&gt;&lt;status/&gt;&lt;priority/&gt;&lt;homepage/&gt;&lt;isGroupOn/&gt;&lt;menuItems&gt;[JSON]&lt;/menuItems&gt;&lt;extUserId/&gt;
 *   &lt;accessTypes&gt;&lt;accessType&gt;&lt;accessTypeId/&gt;&lt;name/&gt;&lt;/accessType&gt;&lt;/accessTypes&gt;
 *   &lt;statusTypes&gt;&lt;statusType&gt;&lt;statusTypeId/&gt;&lt;name/&gt;&lt;/statusType&gt;&lt;/statusTypes&gt;
 *   &lt;positionTypes&gt;&lt;positionType&gt;&lt;positionTypeId/&gt;&lt;name/&gt;&lt;accessTypeId/&gt;&lt;syncReferenceNumber/&gt;&lt;/positionType&gt;&lt;/positionTypes&gt;
 *   &lt;positionGroups&gt;&lt;positionGroup&gt;&lt;positionGroupId/&gt;&lt;name/&gt;&lt;/positionGroup&gt;&lt;/positionGroups&gt;
 *   &lt;positionMappings&gt;&lt;positionMapping&gt;&lt;positionMappingId/&gt;&lt;positionTypeId/&gt;&lt;positionGroupId/&gt;&lt;/positionMapping&gt;&lt;/positionMappings&gt;
 *   &lt;relationshipTypes&gt;&lt;relationshipType&gt;&lt;relationshipTypeId/&gt;&lt;name/&gt;&lt;/relationshipType&gt;&lt;/relationshipTypes&gt;
 *   &lt;attributeTypes&gt;&lt;attributeType&gt;&lt;attributeTypeId/&gt;&lt;name/&gt;&lt;type/&gt;&lt;subtype/&gt;&lt;allowedValues/&gt;&lt;category/&gt;&lt;/attributeType&gt;&lt;/attributeTypes&gt;
 *   &lt;applications&gt;&lt;application&gt;&lt;applicationId/&gt;&lt;name/&gt;&lt;type/&gt;&lt;image/&gt;&lt;reg_url/&gt;&lt;viewer_xml_url/&gt;&lt;viewer_hash/&gt;
 *     &lt;timestamp/&gt;&lt;expiration_time/&gt;&lt;uid/&gt;&lt;/application&gt;&lt;/applications&gt;
 *   &lt;attributes&gt;&lt;a&gt;&lt;id/&gt;&lt;cid/&gt;&lt;typeId/&gt;&lt;vms_md/&gt;&lt;validated/&gt;&lt;v1/&gt;..&lt;v10/&gt;&lt;/a&gt;&lt;/attributes&gt;
 *   &lt;photos&gt;&lt;photo&gt;&lt;id/&gt;&lt;cid/&gt;&lt;uploadDateTime/&gt;&lt;url/&gt;&lt;thumbUrl/&gt;&lt;/photo&gt;&lt;/photos&gt;
 *   &lt;members&gt;&lt;gm&gt;..&lt;/gm&gt;&lt;/members&gt;
 * &lt;/group&gt;
 * </pre>
 * The group fields come before the lists: the group is written when the first list opens (or when
 * the group ends), and its id goes into every list item. Each list is written when it closes.
 * The user's own ext user id, status, homepage, priority and menu items in the group go to
 * UserAccountData. A limited parse (the groups of a login answer) skips the members.
 */
class GroupChangeHandler {
    private static final String TAG = "GroupChangeHandler";

    private final GroupDataWriter writer;
    /**
     * When true, no GroupMemberParser is made, so the elements inside members are read and
     * dropped.
     */
    private final boolean limited;
    /**
     * Filled field by field from group-level end tags; this same instance is written by saveGroup
     * and returned by getGroup.
     */
    private final Group group = new Group();
    /**
     * Not stored on the Group; it is applied to UserAccountData and PreferencesManager when the
     * group is saved.
     */
    private String extUserId;
    /**
     * Makes saveGroup's writes happen once, however many lists open and whether finishGroup and
     * getGroup are both called.
     */
    private boolean groupSaved = false;

    /** The open list element, e.g. "accesstypes"; null at group level. */
    private String section;
    /**
     * The list item being filled; null between items, so field tags outside an item are ignored.
     */
    private Object item;
    /**
     * Items finished so far in the open list; a fresh list is made each time a list opens, and it
     * is cleared when the list closes.
     */
    private List<Object> items;
    /**
     * Non-null only inside members during a full parse; its presence is also what makes the list
     * close save members instead of calling saveList.
     */
    private GroupMemberParser memberParser;

    GroupChangeHandler(GroupDataWriter writer, boolean limited) {
        this.writer = writer;
        this.limited = limited;
    }

    /**
     * Both entry points only delegate, and both always return true.
     */
    boolean startElement(String tag) {
        return handleStart(tag);
    }

    boolean endElement(String tag, StringBuilder text) {
        return handleEnd(tag, text);
    }

    /**
     * At group level a tag is either a plain field, whose text handleEnd reads, or the opening of
     * a list. Inside members, tags go to the member parser. Inside any other list only the item
     * tag matters at start, e.g. "a" inside "attributes" starts a new Attribute.
     */
    boolean handleStart(String tag) {
        if (section == null) {
            if (itemTag(tag) == null) {
                return true; // a group field
            }
            // Opening the first list is the point by which every group field has been read, so the
            // group is written here and its id is known for the items and the member parser. Later
            // lists find groupSaved set and skip the write.
            saveGroup();
            section = tag;
            items = new ArrayList<>();
            // The member parser takes the group id as it stands now, which is null if no id was
            // read.
            if (tag.equals("members") && !limited) {
                memberParser = new GroupMemberParser(group.getGroupId(), writer);
            }
        } else if (section.equals("members")) {
            if (memberParser != null) {
                memberParser.handleStartElement(tag);
            }
        } else if (tag.equals(itemTag(section))) {
            item = createItem(section);
        }
        return true;
    }

    /**
     * Text is read only at end tags. The order of checks matters: the list's own closing tag is
     * tested before the members case, so closing members ends the section rather than going to the
     * member parser.
     */
    boolean handleEnd(String tag, StringBuilder text) {
        // Null text counts as empty, and trimming makes whitespace-only text empty too, so both
        // are ignored below.
        String value = text == null ? "" : text.toString().trim();
        if (section == null) {
            // Empty fields are skipped, which leaves the Group's current value in place.
            if (value.length() > 0) {
                readGroupField(tag, value);
            }
        } else if (tag.equals(section)) {
            if (memberParser != null) {
                if (memberParser.getMembers() != null && memberParser.getMembers().size() > 0) {
                    writer.saveGroupMembers(group.getGroupId(), memberParser.getMembers());
                }
            } else {
                saveList(section, items);
            }
            // Back to group level. Once the group has been saved, a later group field changes only
            // the object and is not written again.
            section = null;
            items = null;
            memberParser = null;
        } else if (section.equals("members")) {
            if (memberParser != null) {
                memberParser.handleEndElement(tag, new StringBuilder(value));
            }
        } else if (item != null) {
            if (tag.equals(itemTag(section))) {
                items.add(item);
                item = null;
            } else if (value.length() > 0) {
                readItemField(item, tag, value);
            }
        }
        return true;
    }

    /**
     * Called when the group element ends.
     */
    boolean finishGroup() {
        saveGroup();
        // Reports whether the group qualified for writing, as shouldInsert decides.
        return shouldInsert();
    }

    /**
     * Calls saveGroup first, so a group whose element held no lists is still written before it is
     * handed out; a second call writes nothing.
     */
    Group getGroup() {
        saveGroup();
        return group;
    }

    /**
     * A missing id or a negative one, for example -1, means the group is neither written nor
     * reported as insertable.
     */
    boolean shouldInsert() {
        return group.getGroupId() != null && group.getGroupId() > -1L;
    }

    /**
     * Maps a lowercased list tag to its item tag. A null result marks any tag that is not a list,
     * which is how handleStart tells group fields from lists.
     */
    private static String itemTag(String listTag) {
        switch (listTag) {
            case "accesstypes": return "accesstype";
            case "statustypes": return "statustype";
            case "positiontypes": return "positiontype";
            case "positiongroups": return "positiongroup";
            case "positionmappings": return "positionmapping";
            case "relationshiptypes": return "relationshiptype";
            case "attributetypes": return "attributetype";
            case "applications": return "application";
            case "attributes": return "a";
            case "photos": return "photo";
            case "members": return "gm";
            default: return null;
        }
    }

    /**
     * Items built for a group without an id carry -1.
     */
    private long groupId() {
        return group.getGroupId() != null ? group.getGroupId() : -1L;
    }

    /**
     * Called only with a list tag other than members, so "photos" is the only tag that reaches the
     * default branch. Each item is stamped at creation with the group's current id.
     */
    private Object createItem(String listTag) {
        switch (listTag) {
            case "accesstypes": {
                AccessType t = new AccessType();
                t.setGroupId(groupId());
                return t;
            }
            case "statustypes": {
                StatusType t = new StatusType();
                t.setGroupId(groupId());
                return t;
            }
            case "positiontypes": {
                PositionType t = new PositionType();
                t.setGroupId(groupId());
                return t;
            }
            case "positiongroups": {
                PositionGroup t = new PositionGroup();
                t.setGroupId(groupId());
                return t;
            }
            // Position mappings get no group id.
            case "positionmappings":
                return new PositionMapping();
            case "relationshiptypes": {
                RelationshipType t = new RelationshipType();
                t.setGroupId(groupId());
                return t;
            }
            case "attributetypes": {
                AttributeType t = new AttributeType();
                t.setGroupId(groupId());
                return t;
            }
            // Applications also copy the group's name and ext group id as read so far, which is
            // why group fields must come before the lists.
            case "applications": {
                RApplication a = new RApplication();
                a.setGroupId(groupId());
                a.setGroupName(group.getName());
                a.setExtGroupID(group.getExtGroupId());
                return a;
            }
            case "attributes": {
                Attribute a = new Attribute();
                a.setGroupId(groupId());
                return a;
            }
            default:
                return new Photo();
        }
    }

    /**
     * Tags arrive lowercased, so extGroupId matches "extgroupid". Numeric fields use
     * Long.parseLong, so a non-numeric value throws NumberFormatException out of the parse.
     */
    private void readGroupField(String tag, String value) {
        switch (tag) {
            case "groupid":
            // Both groupid and gid set the same id; if both appear, the later one wins.
            case "gid": group.setGroupId(Long.parseLong(value)); break;
            case "name": group.setName(value); break;
            case "type": group.setType(value); break;
            case "description": group.setDescription(value); break;
            case "extgroupid": group.setExtGroupId(value); break;
            case "parentgroupid": group.setParentGroupId(Long.parseLong(value)); break;
            case "toplevelgroupid": group.setTopLevelGroupId(Long.parseLong(value)); break;
            case "organizationid": group.setOrganizationId(value); break;
            case "photoid": group.setPhotoId(Long.parseLong(value)); break;
            case "memberscount": group.setMembersCount(Long.parseLong(value)); break;
            case "status": group.setStatus(value); break;
            case "priority": group.setPriority(Long.parseLong(value)); break;
            case "homepage": group.setHomepage(value); break;
            case "isgroupon": group.setIsGroupOn(parseBoolean(value)); break;
            case "menuitems": group.setMenuItems(value); break;
            // Held in a handler field and applied in saveGroup.
            case "extuserid": extUserId = value; break;
            default: Log.d(TAG, "Cannot recognize group xml tag name [" + tag + "]");
        }
    }

    /**
     * Dispatches on the item's class and sets the field named by the tag; unknown tags are
     * ignored. Shared tag names such as "name" or "id" mean different fields depending on the
     * target's class.
     */
    private void readItemField(Object target, String tag, String value) {
        if (target instanceof AccessType) {
            AccessType t = (AccessType) target;
            if (tag.equals("accesstypeid")) t.setAccessTypeId(Long.parseLong(value));
            else if (tag.equals("name")) t.setName(value);
        } else if (target instanceof StatusType) {
            StatusType t = (StatusType) target;
            if (tag.equals("statustypeid")) t.setStatusTypeId(Long.parseLong(value));
            else if (tag.equals("name")) t.setName(value);
        } else if (target instanceof PositionType) {
            PositionType t = (PositionType) target;
            if (tag.equals("positiontypeid")) t.setPositionTypeId(Long.parseLong(value));
            else if (tag.equals("name")) t.setName(value);
            else if (tag.equals("accesstypeid")) t.setAccessTypeId(Long.parseLong(value));
            else if (tag.equals("syncreferencenumber")) t.setSyncReferenceNumber(value);
        } else if (target instanceof PositionGroup) {
            PositionGroup t = (PositionGroup) target;
            if (tag.equals("positiongroupid")) t.setPositionGroupId(Long.parseLong(value));
            else if (tag.equals("name")) t.setName(value);
        } else if (target instanceof PositionMapping) {
            PositionMapping t = (PositionMapping) target;
            if (tag.equals("positionmappingid")) t.setPositionMappingId(Long.parseLong(value));
            else if (tag.equals("positiontypeid")) t.setPositionTypeId(Long.parseLong(value));
            else if (tag.equals("positiongroupid")) t.setPositionGroupId(Long.parseLong(value));
        } else if (target instanceof RelationshipType) {
            RelationshipType t = (RelationshipType) target;
            if (tag.equals("relationshiptypeid")) t.setRelationshipTypeId(Long.parseLong(value));
            else if (tag.equals("name")) t.setName(value);
        } else if (target instanceof AttributeType) {
            AttributeType t = (AttributeType) target;
            if (tag.equals("attributetypeid")) t.setAttributeTypeId(Long.parseLong(value));
            else if (tag.equals("name")) t.setName(value);
            else if (tag.equals("type")) t.setType(value);
            else if (tag.equals("subtype")) t.setSubtype(value);
            else if (tag.equals("allowedvalues")) t.setAllowedValues(value);
            else if (tag.equals("category")) t.setCategory(value);
        } else if (target instanceof RApplication) {
            RApplication a = (RApplication) target;
            if (tag.equals("applicationid")) a.setApplicationId(Long.parseLong(value));
            else if (tag.equals("name")) a.setName(value);
            else if (tag.equals("type")) a.setType(value);
            else if (tag.equals("image")) a.setImage(value);
            else if (tag.equals("reg_url")) a.setReg_url(value);
            else if (tag.equals("viewer_xml_url")) a.setViewer_xml_url(value);
            else if (tag.equals("viewer_hash")) a.setViewer_hash(value);
            else if (tag.equals("timestamp")) a.setTimestamp(value);
            else if (tag.equals("expiration_time")) a.setExpiration_time(value);
            else if (tag.equals("uid")) a.setUid(value);
        } else if (target instanceof Attribute) {
            Attribute a = (Attribute) target;
            if (tag.equals("id")) a.setAttributeId(Long.parseLong(value));
            else if (tag.equals("cid")) a.setContactId(Long.parseLong(value));
            else if (tag.equals("typeid")) a.setAttributeTypeId(Long.parseLong(value));
            else if (tag.equals("vms_md")) a.setVms_modified_date(value);
            else if (tag.equals("validated")) a.setValidated(parseBoolean(value));
            else if (tag.matches("v([1-9]|10)")) a.setValue(Integer.parseInt(tag.substring(1)), value);
        } else if (target instanceof Photo) {
            Photo p = (Photo) target;
            if (tag.equals("id")) p.setPhotoId(Long.parseLong(value));
            else if (tag.equals("cid")) p.setContactId(Long.parseLong(value));
            else if (tag.equals("uploaddatetime")) p.setUploadDateTime(value);
            else if (tag.equals("url")) p.setPhotoUrl(value);
            else if (tag.equals("thumburl")) p.setThumbnailUrl(value);
        }
    }

    /**
     * For well-formed input the casts hold, because a section's items list only receives objects
     * that createItem built for that same section.
     */
    @SuppressWarnings("unchecked")
    private void saveList(String listTag, List<?> list) {
        Long gid = group.getGroupId();
        switch (listTag) {
            case "accesstypes": writer.saveAccessTypes(gid, (List<AccessType>) list); break;
            case "statustypes": writer.saveStatusTypes(gid, (List<StatusType>) list); break;
            case "positiontypes": writer.savePositionTypes(gid, (List<PositionType>) list); break;
            case "positiongroups": writer.savePositionGroups(gid, (List<PositionGroup>) list); break;
            case "positionmappings": writer.savePositionMappings(gid, (List<PositionMapping>) list); break;
            case "relationshiptypes": writer.saveRelationshipTypes(gid, (List<RelationshipType>) list); break;
            case "attributetypes": writer.saveAttributeTypes(gid, (List<AttributeType>) list); break;
            case "applications": writer.saveApplications(gid, (List<RApplication>) list); break;
            case "attributes": writer.saveAttributes(gid, (List<Attribute>) list); break;
            case "photos": writer.savePhotos(gid, (List<Photo>) list); break;
            // Members in a limited parse reach this branch and are dropped.
            default:
        }
    }

    /**
     * Writes the group once, with the user's own data in it.
     */
    private void saveGroup() {
        // Nothing is written until a valid id is known. A call made before the id is read leaves
        // groupSaved unset, so a later call can still write.
        if (groupSaved || !shouldInsert()) {
            return;
        }
        // Set before the writes, so even if a write throws, a later call does not write the group
        // again.
        groupSaved = true;
        writer.saveGroup(group);
        Long gid = group.getGroupId();
        // TextUtils.isEmpty treats null and empty alike, so an absent ext user id updates nothing.
        if (!TextUtils.isEmpty(extUserId)) {
            UserAccountData.updateUserDataWithExtUserId(gid, extUserId);
            new PreferencesManager().addExtUserIdToGroup(gid, extUserId);
        }
        // Each user-data field is pushed only when the group element carried it.
        if (group.getStatus() != null) {
            UserAccountData.updateUserDataWithStatus(gid, group.getStatus());
        }
        if (group.getHomepage() != null) {
            UserAccountData.updateUserDataWithHomePage(gid, group.getHomepage());
        }
        if (group.getPriority() != null) {
            UserAccountData.updateUserDataWithGroupPriority(gid, group.getPriority());
        }
        if (group.getMenuItems() != null) {
            UserAccountData.updateUserDataWithMenuItems(gid, group.getMenuItems());
        }
    }

    /**
     * Case-insensitive: "TRUE", "Yes" and "1" give true, and anything else, such as "0" or "no",
     * gives false.
     */
    private static boolean parseBoolean(String value) {
        String v = value.toLowerCase();
        return v.equals("true") || v.equals("yes") || v.equals("1");
    }
}
