/*
 * Holds parsed group data in memory and acts both as the writer that parsers push into and the
 * source that readers pull from. Every save method except saveGroupMembers ignores groupId and
 * replaces the stored field with the reference passed in. saveGroupMembers appends instead, so
 * members delivered in batches accumulate into one list; GroupMemberParser sends a batch whenever
 * its list passes 1000 entries. Each getter returns the stored reference, which is null until the
 * matching save runs. No method is synchronized.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupDataSource;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupDataWriter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AccessType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMemberAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionGroup;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionMapping;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RelationshipType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.StatusType;

import java.util.LinkedList;
import java.util.List;

class GroupDataStore implements GroupDataWriter,
        GroupDataSource {
    /**
     * Only one group is kept; each saveGroup call overwrites the previous one.
     */
    private Group group;

    private List<Attribute> attributes;
    private List<AttributeType> attributeTypes;
    private List<PositionType> positionTypes;
    private List<StatusType> statusTypes;
    private List<PositionGroup> positionGroups;
    private List<AccessType> accessTypes;
    private List<PositionMapping> positionMappings;
    private List<RelationshipType> relationshipTypes;
    private List<GroupMemberAndProps> groupMembers;
    private List<Photo> photos;
    private List<RApplication> applications;

    @Override
    public List<Photo> getPhotos() {
        return photos;
    }

    @Override
    public List<RApplication> getApplications() {
        return applications;
    }

    @Override
    public void saveStatusTypes(Long groupId, List<StatusType> listCampaignStatus) {
        // The list is stored by reference, so later changes by the caller show through
        // getStatusTypes.
        statusTypes = listCampaignStatus;
    }

    @Override
    public void saveAttributeTypes(Long groupId, List<AttributeType> listAttributeType) {
        attributeTypes = listAttributeType;
    }

    @Override
    public List<AttributeType> getAttributeTypes() {
        return attributeTypes;
    }

    @Override
    public void saveRelationshipTypes(Long groupId, List<RelationshipType> listRelationshipGroup) {
        relationshipTypes = listRelationshipGroup;
    }

    @Override
    public List<PositionType> getPositionTypes() {
        return positionTypes;
    }

    @Override
    public void saveAttributes(Long groupId, List<Attribute> listAttribute) {
        // A second call replaces the earlier list rather than merging with it.
        attributes = listAttribute;
    }

    @Override
    public void saveGroup(Group g) {
        group = g;
    }

    @Override
    public Group getGroup() {
        return group;
    }

    @Override
    public List<Attribute> getAttributes() {
        return attributes;
    }

    @Override
    public void saveGroupMembers(Long groupId, List<GroupMemberAndProps> members) {
        // addAll copies the elements into this store's own list, so the caller may replace or
        // reuse its batch list afterwards; a null members list makes addAll throw
        // NullPointerException.
        if (groupMembers != null) {
            groupMembers.addAll(members);
        } else {
            // The first batch creates the list, so getGroupMembers stays null until at least one
            // batch arrives.
            groupMembers = new LinkedList<>();
            groupMembers.addAll(members);
        }
    }

    @Override
    public List<StatusType> getStatusTypes() {
        return statusTypes;
    }

    @Override
    public List<PositionGroup> getPositionGroups() {
        return positionGroups;
    }

    @Override
    public void savePositionGroups(Long groupId, List<PositionGroup> listPositionGroup) {
        positionGroups = listPositionGroup;
    }

    @Override
    public void savePositionTypes(Long groupId, List<PositionType> listPositionType) {
        // Stored as given, including null, which getPositionTypes then returns.
        positionTypes = listPositionType;
    }

    @Override
    public void saveAccessTypes(Long groupId, List<AccessType> listAccessType) {
        accessTypes = listAccessType;
    }

    @Override
    public void savePositionMappings(Long groupId, List<PositionMapping> listPositionMapping) {
        positionMappings = listPositionMapping;
    }

    @Override
    public void savePhotos(Long groupId, List<Photo> photos) {
        // The parameter shadows the field, hence the explicit this.
        this.photos = photos;
    }

    @Override
    public void saveApplications(Long groupId, List<RApplication> applications) {
        this.applications = applications;
    }

    @Override
    public List<RelationshipType> getRelationshipTypes() {
        return relationshipTypes;
    }

    @Override
    public List<GroupMemberAndProps> getGroupMembers() {
        // Holds every batch saved so far, in arrival order; with batches of 1001 and a final 5, it
        // holds 1006.
        return groupMembers;
    }

    @Override
    public List<AccessType> getAccessTypes() {
        return accessTypes;
    }
}
