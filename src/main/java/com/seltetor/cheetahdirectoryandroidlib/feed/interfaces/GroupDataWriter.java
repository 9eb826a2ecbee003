/*
 * Write side for the record kinds read through GroupDataSource: each save method stores one kind
 * of record. Every method except saveGroup takes the group id as a separate Long argument.
 * saveGroup receives only the Group object.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed.interfaces;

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

import java.util.List;

public interface GroupDataWriter {
    void saveAccessTypes(Long groupId, List<AccessType> accessTypes);

    void saveAttributes(Long groupId, List<Attribute> attributes);

    void saveAttributeTypes(Long groupId, List<AttributeType> attributeTypes);

    void saveGroup(Group group);

    void saveGroupMembers(Long groupId, List<GroupMemberAndProps> members);

    void savePhotos(Long groupId, List<Photo> photos);

    void savePositionGroups(Long groupId, List<PositionGroup> positionGroups);

    void savePositionTypes(Long groupId, List<PositionType> positionTypes);

    /**
     * Position mappings are the one kind written here with no matching getter in GroupDataSource.
     */
    void savePositionMappings(Long groupId, List<PositionMapping> positionMappings);

    void saveRelationshipTypes(Long groupId, List<RelationshipType> relationshipTypes);

    void saveApplications(Long groupId, List<RApplication> applications);

    void saveStatusTypes(Long groupId, List<StatusType> statusTypes);
}
