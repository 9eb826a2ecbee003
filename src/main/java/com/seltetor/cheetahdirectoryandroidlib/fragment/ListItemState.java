/*
 * Holds a title, a ContactAttributeLoader, a group name and a nullable group id as saved
 * parameters.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactAttributeLoader;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;

class ListItemState extends BaseParams {
    String title;
    ContactAttributeLoader group;
    String groupName;
    Long groupId;
}
