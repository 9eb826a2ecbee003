package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import java.util.List;

/**
 * A group member as the server sends it, with its relationships and attribute groups.
 */
public class GroupMemberAndProps {

    public GroupMember member = new GroupMember();

    public List<AttributeGroup> attrGroups;

    public List<Relationship> relationships;
}
