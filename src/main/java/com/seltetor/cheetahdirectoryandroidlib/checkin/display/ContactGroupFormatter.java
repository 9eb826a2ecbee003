/*
 * Builds a comma-separated, display-ready list of group, subgroup or position names for one
 * contact. The contact supplies several encoded strings of "key<:>value" pairs separated by
 * commas, and the two private parsers turn them into single-value or multi-value maps.
 * formatGroupNames selects one of three paths from its two flags: the expanded membership of every
 * group, the subgroups of one top-level group, or position titles. Group and position ids may
 * carry "i" characters, which are stripped before lookup, and most paths remove duplicates and
 * sort names alphabetically before joining them.
 */
package com.seltetor.cheetahdirectoryandroidlib.checkin.display;

import android.text.TextUtils;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ContactGroupFormatter {

    /**
     * Returns null when the contact has no top-level groups or group names. Otherwise it returns a
     * name list, possibly empty, built by the path the two flags select. targetGroupId narrows the
     * work to one group; when it is null, every top-level group of the contact is used.
     */
    public static String formatGroupNames(
            ComplexContact complexContact,
            Long targetGroupId,
            boolean do_use_sub_group_positions,
            boolean do_use_expanded_subgroup_members) {

        String topLevelGroups = complexContact.getTopLevelGroups();
        complexContact.getPositionGroups();
        String positionGroupIds = complexContact.getPositionGroupIds();
        String indexedPositionTypes = complexContact.getPositionTypes();
        String positionTidsByGids = complexContact.getPositionTidsByGids();

        String indexedGroupNames = complexContact.getGroupNames();

        if (TextUtils.isEmpty(topLevelGroups)) {
            return null;
        }

        if (TextUtils.isEmpty(indexedGroupNames)) {
            return null;
        }

        String[] topLevelGroupIds = topLevelGroups.split(",");

        String formattedTextValue = "";

        // Without a target, every "i" character is removed from each top-level id, so "i12"
        // becomes "12". A given target id is used as written.
        if (targetGroupId == null) {
            for (int i = 0; i < topLevelGroupIds.length; i++) {
                topLevelGroupIds[i] = topLevelGroupIds[i].replace("i", "");
            }
        } else {
            topLevelGroupIds = new String[]{targetGroupId + ""};
        }

        Map<String, String> indexedGroupNamesMap = parseKeyValues(indexedGroupNames);

        // On this path a null targetGroupId becomes the key "null" in targetTopGroupId.
        if (do_use_sub_group_positions) {

            String targetTopGroupId = targetGroupId + "";
            String subGroups = complexContact.getSubGroups();

            // A contact with no subgroup string gets an empty string here, not null.
            if (subGroups == null) {
                return "";
            }

            if (do_use_expanded_subgroup_members) {

                // All subgroup members, all parent keys and the top-level ids are pooled into one
                // list, so a contact's whole group tree is named at once.
                Map<String, List<String>> indexedSubgroup = parseMultiValueMap(subGroups);
                List<String> groupIds = new LinkedList<String>();

                for (List<String> value : indexedSubgroup.values()) {
                    groupIds.addAll(value);
                }

                groupIds.addAll(indexedSubgroup.keySet());
                groupIds.addAll(Arrays.asList(topLevelGroupIds));


                // Every "i" character is removed before deduplication, so "i7" and "7" collapse
                // into one id.
                for (int i = 0; i < groupIds.size(); i++) {
                    groupIds.set(i, groupIds.get(i).replace("i", ""));
                }

                // Deduplicating through a HashSet discards order, and the sort below restores a
                // fixed alphabetical order.
                HashSet<String> uniqueValues = new HashSet<String>(groupIds);
                List<String> uniqueGroupIds = new ArrayList<String>(uniqueValues);

                List<String> formatterNames = new LinkedList<String>();

                for (int i = 0; i < uniqueGroupIds.size(); i++) {
                    String name = indexedGroupNamesMap.get(uniqueGroupIds.get(i));
                    if (name != null)
                        formatterNames.add(name);
                }


                Collections.sort(formatterNames);

                for (int i = 0; i < formatterNames.size(); i++) {
                    formattedTextValue += formatterNames.get(i);
                    if (i < formatterNames.size() - 1)
                        formattedTextValue += ", ";
                }

                return formattedTextValue;

            } else {
                // Subgroups keep the order in which they appear in the encoded string; ids with no
                // known name are skipped, and the comma check adds separators only between names
                // that are kept.
                Map<String, List<String>> indexedSubgroup = parseMultiValueMap(subGroups);
                List<String> groupIds = indexedSubgroup.get(targetTopGroupId);

                if (groupIds != null)
                    for (int i = 0; i < groupIds.size(); i++) {
                        String subGroupName = indexedGroupNamesMap.get(groupIds.get(i));
                        if (subGroupName == null)
                            continue;
                        if (!formattedTextValue.isEmpty())
                            formattedTextValue += ", ";
                        formattedTextValue += subGroupName;
                    }
                else {
                    // If the target group has no subgroup entry, its own name is shown instead.
                    String name = indexedGroupNamesMap.get(targetTopGroupId);
                    if (name != null)
                        formattedTextValue += name;
                }
            }

            return formattedTextValue;
        } else {

            // Position path: position group ids map to position type ids, which map to title
            // strings.
            Map<String, List<String>> positionGroups = parseMultiValueMap(positionGroupIds);
            Map<String, List<String>> indexedPositionTids = parseMultiValueMap(positionTidsByGids);
            Map<String, String> indexedPositionTypesMap = parseKeyValues(indexedPositionTypes);

            // With no position group data, titles come from each top-level group's position type
            // ids, through findPositionNames.
            if (positionGroups == null) {
                List<String> names = new LinkedList<String>();
                for (int i = 0; i < topLevelGroupIds.length; i++) {

                    List<String> positionNames = findPositionNames(complexContact, topLevelGroupIds[i]);

                    if (positionNames != null) {
                        names.addAll(positionNames);
                    }
                }

                HashSet<String> uniqueValues = new HashSet<String>(names);

                List<String> uniqueGroupNames = new LinkedList<String>(uniqueValues);
                Collections.sort(uniqueGroupNames);
                // Names come from a set, so the list holds no duplicates and each one but the last
                // is followed by ", ".
                for (int i = 0; i < uniqueGroupNames.size(); i++) {
                    String name = uniqueGroupNames.get(i);
                    if (name != null) {
                        formattedTextValue += name;
                        if (i < uniqueGroupNames.size() - 1)
                            formattedTextValue += ", ";
                    }
                }

            } else {

                formattedTextValue = "";

                for (int i = 0; i < topLevelGroupIds.length; i++) {

                    String topLevelGroupId = topLevelGroupIds[i];

                    // These checks run inside the loop but depend only on the contact, so in
                    // effect they make the whole result null before any group is processed.
                    if (TextUtils.isEmpty(positionTidsByGids)) {
                        return null;
                    }

                    if (TextUtils.isEmpty(indexedPositionTypes)) {
                        return null;
                    }

                    List<String> targetPositionGroupIds = positionGroups.get(topLevelGroupId);

                    // One top-level group with no position group entry makes the whole result
                    // null, even if other groups have titles.
                    if (targetPositionGroupIds == null) {
                        return null;
                    }

                    List<String> names = new LinkedList<String>();

                    for (int i1 = 0; i1 < targetPositionGroupIds.size(); i1++) {
                        String positionGroupId = targetPositionGroupIds.get(i1);
                        // Every "i" character is removed from the position group id before the
                        // type id lookup.
                        positionGroupId = positionGroupId.replace("i", "");

                        List<String> ptids = indexedPositionTids.get(positionGroupId);
                        if (ptids == null) {
                            continue;
                        }
                        for (int i2 = 0; i2 < ptids.size(); i2++) {
                            String ptid = ptids.get(i2);
                            String name = indexedPositionTypesMap.get(ptid);
                            if (name != null) {
                                names.add(name);
                            }
                        }
                    }

                    // Duplicate titles are removed and the rest sorted within this one top-level
                    // group.
                    HashSet<String> uniqueValues = new HashSet<String>(names);

                    List<String> uniqueGroupNames = new ArrayList<String>(uniqueValues);
                    Collections.sort(uniqueGroupNames);
                    for (int i1 = 0; i1 < uniqueGroupNames.size(); i1++) {
                        // Each group's sorted list is appended to the text built so far.
                        formattedTextValue += uniqueGroupNames.get(i1);
                        if (i1 < uniqueGroupNames.size() - 1)
                            formattedTextValue += ", ";
                    }
                }
                return formattedTextValue;
            }
        }
        // Reached only from the branch with no position group data, returning its joined titles.
        return formattedTextValue;
    }

    /**
     * Returns null when the contact lacks position type ids or titles, or when this group has no
     * position ids. Otherwise it returns the titles found, in stored order, skipping ids with no
     * title.
     */
    private static List<String> findPositionNames(ComplexContact complexContact, String groupId) {
        if (complexContact.getPositionTypeIds() == null) {
            return null;
        }
        if (complexContact.getPositionTypes() == null) {
            return null;
        }

        Map<String, List<String>> indexedGroupIdsPositionIds = parseMultiValueMap(complexContact.getPositionTypeIds());
        Map<String, String> indexedPositionsIdTitles = parseKeyValues(complexContact.getPositionTypes());

        List<String> positionIds = indexedGroupIdsPositionIds.get(groupId);

        if (positionIds == null) {
            return null;
        }

        List<String> positionNames = new LinkedList<String>();

        for (String positionId : positionIds) {
            // Every "i" character is removed from position ids here, but groupId is looked up as
            // passed.
            String positionTitle = indexedPositionsIdTitles.get(positionId.replace("i", ""));
            if (positionTitle != null) {
                positionNames.add(positionTitle);
            }
        }
        return positionNames;
    }

    /**
     * Parses "key<:>value" pairs separated by commas into a map and returns null for null or empty
     * input. Pairs without "<:>" are skipped, and a repeated key keeps its last value, so
     * "1<:>a,1<:>b" gives {1=b}. Any text after a second "<:>" in a pair is dropped.
     */
    private static Map<String, String> parseKeyValues(String indexedGroupNames) {
        if (TextUtils.isEmpty(indexedGroupNames)) {
            return null;
        }

        String[] keyValuePairs = indexedGroupNames.split(",");
        Map<String, String> indexedGroupNamesMap = new HashMap<String, String>();

        for (String nameIndex : keyValuePairs) {
            String[] parts = nameIndex.split("<:>");
            if (parts.length > 1) {
                indexedGroupNamesMap.put(parts[0], parts[1]);
            }
        }
        return indexedGroupNamesMap;
    }

    /**
     * Works like parseKeyValues but collects every value of a repeated key in input order, so
     * "1<:>a,1<:>b,2<:>c" gives {1=[a, b], 2=[c]}. It also returns null for null or empty input,
     * and commas always split pairs, so no value can contain one.
     */
    private static Map<String, List<String>> parseMultiValueMap(String indexedGroupNames) {

        if (TextUtils.isEmpty(indexedGroupNames)) {
            return null;
        }

        String[] keyValuePairs = indexedGroupNames.split(",");
        Map<String, List<String>> indexedGroupNamesMap = new HashMap<String, List<String>>();

        for (String nameIndex : keyValuePairs) {
            String[] parts = nameIndex.split("<:>");
            if (parts.length > 1) {
                if (!indexedGroupNamesMap.containsKey(parts[0])) {
                    indexedGroupNamesMap.put(parts[0], new LinkedList<String>());
                }
                indexedGroupNamesMap.get(parts[0]).add(parts[1]);
            }
        }
        return indexedGroupNamesMap;
    }
}
