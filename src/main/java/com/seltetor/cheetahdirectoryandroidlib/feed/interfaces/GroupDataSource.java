/*
 * Read side for one group's data. getGroup returns the group itself; each other method returns a
 * list of one kind of related record, such as members, photos and attributes, or lookup types for
 * access, attributes, positions, relationships and statuses. No getter takes a group id, so the
 * implementation decides which group is read.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed.interfaces;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AccessType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMemberAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionGroup;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RelationshipType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.StatusType;

import java.util.List;

public interface GroupDataSource {
    List<AccessType> getAccessTypes();

    List<Attribute> getAttributes();

    List<AttributeType> getAttributeTypes();

    Group getGroup();

    List<GroupMemberAndProps> getGroupMembers();

    List<Photo> getPhotos();

    List<PositionGroup> getPositionGroups();

    List<PositionType> getPositionTypes();

    List<RelationshipType> getRelationshipTypes();

    List<RApplication> getApplications();

    List<StatusType> getStatusTypes();
}
