/*
 * Holds the loaded Group and its list of groups so that GroupHomeFragment can save and restore
 * them.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;

import java.util.List;

class GroupHomeState extends BaseParams {
    Group group;
    List<Group> groups;
}
