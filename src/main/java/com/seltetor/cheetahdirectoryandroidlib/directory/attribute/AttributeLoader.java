/*
 * Turns a contact's stored attributes into an ordered list of named category groups. Data is read
 * from AppDatabase while ConnectionTracker is acquired. It is then grouped by lowercased category
 * and, for the filtered view, private attributes are removed according to the groups the owner and
 * viewer share. The groups are then emitted in phone, email, social, address order, and each group
 * is sorted and deduplicated. getAttributeTypesByCategory does a similar ordering for attribute
 * types. Every database read pairs acquire with a release in finally.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeGroup;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes.AttributeCategory;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeGroup2;
import com.seltetor.cheetahdirectoryandroidlib.utils.ConnectionTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Class for getting list of attributes grouped by category.
 */
public class AttributeLoader {

    /**
     * <p>
     * It filters and categorizes the given list of attributes.
     * If {@code shouldFilter} is set, 'Private' attributes are removed depending on
     * the groups shared by {@code ownerId} and {@code viewerId}.
     * Additionally it groups database attributes by category and stores in the order of
     * Phones, then Emails, Social and Address.
     * </p>
     *
     * @param ownerId           id of the original attribute owner
     * @param viewerId          id of the person who is viewing the attributes
     * @param shouldFilter      if true, remove private attributes
     * @return list of attributes grouped by category
     */
    private static List<AttributeGroup2> loadAttributes(List<ComplexAttribute> complexAttributes,
                                                        Long ownerId,
                                                        Long viewerId,
                                                        boolean shouldFilter) throws
            DCDirectoryException {

        // Grouping trims and lowercases category names, so the later lookups by AttributeCategory
        // values match regardless of stored case or padding; attributes with a null category are
        // dropped at this step.
        Map<String, List<ComplexAttribute>> attributesByCategory = groupByCategory(complexAttributes);
        if (shouldFilter) {
            // Filtering removes entries from the grouped lists in place, so it has to run before
            // buildCategoryList consumes the map.
            attributesByCategory = filterByGroups(attributesByCategory, ownerId, viewerId);
        }


        // buildCategoryList removes the known category keys from the map as it reads them, so the
        // map is not usable afterwards.
        List<AttributeGroup2> attributeGroups = buildCategoryList(attributesByCategory);

        //Remove duplicate within grp
        return sortAndDeduplicate(attributeGroups);
    }

    /**
     * Groups the given attributes by category like loadAttributes, without filtering.
     */
    public static List<AttributeGroup2> groupAttributes(List<ComplexAttribute> complexAttributes) {
        // Same pipeline as loadAttributes with filtering off, but on attributes supplied by the
        // caller and without acquiring ConnectionTracker.
        return sortAndDeduplicate(buildCategoryList(groupByCategory(complexAttributes)));
    }

    /**
     * <p>
     * It removes private attributes depending on the groups shared by {@code aOwnerId} and {@code aSharedId}.
     * </p>
     *
     * @param baseAttributeHash categorized attributes
     * @return filtered attributes
     */
    private static Map<String, List<ComplexAttribute>> filterByGroups(Map<String, List<ComplexAttribute>> baseAttributeHash, Long aOwnerId, Long
            aSharedId) throws DCDirectoryException {

        // When the owner has no private attribute groups, nothing can be hidden, so the map is
        // returned untouched and no group lookup is made.
        List<AttributeGroup> privAttrGroups = AttributeLoader.getPrivateAttributeGroups(aOwnerId);
        if (privAttrGroups == null || privAttrGroups.size() == 0)return baseAttributeHash;

        // The viewer's groups are queried only when a viewer id is given and differs from the
        // owner; viewing one's own attributes uses the owner's groups alone.
        Long[] contactIds = new Long[]{aOwnerId};
        if (aSharedId != null && !aOwnerId.equals(aSharedId))
            contactIds = new Long[]{aOwnerId, aSharedId};

        Map<Long, Set<Long>> groupIdsHash = GroupQueries.getGroupIdsByContactIds(contactIds);
        //Common group id's
        Set<Long> memberGroupIds = groupIdsHash.get(aOwnerId);
        // An owner with no groups gets an empty set, which later leads to no attribute being
        // removed.
        if (memberGroupIds == null) memberGroupIds = new TreeSet<>();

        // The owner's set is narrowed in place to the groups both contacts belong to; e.g. owner
        // in {1,3,7} and viewer in {3,7,9} gives {3,7}, and a viewer with no groups gives an empty
        // set.
        if (aSharedId != null && !aOwnerId.equals(aSharedId)) {
            Set<Long> clientGroupIds = groupIdsHash.get(aSharedId);
            Set<Long> ids = clientGroupIds == null ? new TreeSet<Long>() : clientGroupIds;
            memberGroupIds.retainAll(ids);
        }

        // Indexes the private groups by attribute id so each attribute's groups are found with one
        // lookup; the put matters for the first group of an id, when a fresh list was created.
        Map<Long, List<AttributeGroup>> privAttGroupHash = new HashMap<>(privAttrGroups.size());
        for (AttributeGroup attrGrp : privAttrGroups) {
            List<AttributeGroup> attr_grps = privAttGroupHash.get(attrGrp.getAttributeId());
            if (attr_grps == null) attr_grps = new ArrayList<>(privAttrGroups.size());
            attr_grps.add(attrGrp);
            privAttGroupHash.put(attrGrp.getAttributeId(), attr_grps);
        }

        return removeMatchingGroups(baseAttributeHash, privAttGroupHash, memberGroupIds);
    }

    /**
     * <p>
     * It removes from complexAttributes every attribute listed in {@code privAttGroupHash}
     * whose groups contain all ids of the non-empty {@code attributeGroups}.
     * </p>
     *
     * @return complexAttributes without the removed attributes
     */
    private static Map<String, List<ComplexAttribute>> removeMatchingGroups(Map<String,
            List<ComplexAttribute>>
                                                                                    complexAttributes,
                                                                            Map<Long, List<AttributeGroup>>
                                                                                    privAttGroupHash,
                                                                            Set<Long> attributeGroups) {
        // With an empty id set the loop body never runs and the flag stays false, so no attribute
        // is removed.
        Long[] groupIdsCopy = attributeGroups.toArray(new Long[attributeGroups.size()]);

        Collection<List<ComplexAttribute>> colListComplexAttribute = complexAttributes.values();
        for (List<ComplexAttribute> listComplexAttribute : colListComplexAttribute) {

            // Removal goes through the iterator so the category lists can shrink while they are
            // being walked.
            Iterator<ComplexAttribute> iterComplexAttr = listComplexAttribute.iterator();
            while (iterComplexAttr.hasNext()) {
                ComplexAttribute complexAttr = iterComplexAttr.next();

                // Attributes with no private group entries are always kept.
                List<AttributeGroup> attGroupHash = privAttGroupHash.get(complexAttr.getAttributeId());
                if (attGroupHash != null && attGroupHash.size() > 0) {
                    boolean iscmnGrpIdAvailable = false;
                    // An attribute is removed only if every shared group id appears among its
                    // private groups; e.g. with shared {3,7}, private groups {3,7,9} remove it,
                    // while private groups {3} stop the loop at 7 and keep it.
                    for (Long id : groupIdsCopy) {
                        iscmnGrpIdAvailable = false;
                        for (AttributeGroup attributeGroup : attGroupHash) {
                            if (id.equals(attributeGroup.getGroupId())) {
                                iscmnGrpIdAvailable = true;
                                break;
                            }
                        }
                        if (!iscmnGrpIdAvailable)
                            break;
                    }
                    if (iscmnGrpIdAvailable)
                        iterComplexAttr.remove();
                }
            }
        }
        return complexAttributes;
    }

    /**
     * Returns all attribute types as one list per category. Phone, Email, Social and Address come
     * first when present and non-empty, then the remaining categories in HashMap iteration order.
     * Types with a null category are skipped. Keys here are matched case-sensitively, unlike the
     * lowercased keys used for attributes.
     */
    public static final List<List<AttributeType>> getAttributeTypesByCategory() {
        try {
            // The acquire is paired with the release in finally, so the tracker is released even
            // when the query throws.
            ConnectionTracker.getInstance().acquire();

            ArrayList<List<AttributeType>> attrListByCategory;
            List<AttributeType> attributeTypes = AppDatabase.shared().attributeTypeModel().getAll();
            attrListByCategory = new ArrayList<>(5);

            List<AttributeType> attrTypesList;
            // A null result from the DAO yields an empty list rather than null.
            if (attributeTypes != null) {
                String currentKey;
                Map<String, List<AttributeType>> categorizedAttributes = new HashMap<>();
                for (AttributeType type : attributeTypes) {
                    currentKey = type.getCategory();
                    if (currentKey != null) {
                        attrTypesList = categorizedAttributes.get(currentKey);
                        if (attrTypesList == null)
                            attrTypesList = new ArrayList<>();
                        attrTypesList.add(type);
                        categorizedAttributes.put(currentKey, attrTypesList);
                    }
                }

                if (categorizedAttributes.size() > 0) {
                    // Each known category is removed from the map, so the later addAll appends
                    // only the categories not already placed.
                    List<AttributeType> phoneAttrTypesList = categorizedAttributes.remove("Phone");
                    if (phoneAttrTypesList != null && phoneAttrTypesList.size() > 0)
                        attrListByCategory.add(phoneAttrTypesList);

                    List<AttributeType> emailAttrTypesList = categorizedAttributes.remove("Email");
                    if (emailAttrTypesList != null && emailAttrTypesList.size() > 0)
                        attrListByCategory.add(emailAttrTypesList);

                    List<AttributeType> socialAttrTypesList = categorizedAttributes.remove("Social");
                    if (socialAttrTypesList != null && socialAttrTypesList.size() > 0)
                        attrListByCategory.add(socialAttrTypesList);

                    List<AttributeType> addressAttrTypesList = categorizedAttributes.remove("Address");
                    if (addressAttrTypesList != null && addressAttrTypesList.size() > 0)
                        attrListByCategory.add(addressAttrTypesList);

                    if (categorizedAttributes.size() > 0) {
                        attrListByCategory.addAll(categorizedAttributes.values());
                    }
                }
            }
            // Drops the unused capacity of the initial size-5 list.
            attrListByCategory.trimToSize();
            return attrListByCategory;
        } finally {
            ConnectionTracker.getInstance().release();
        }
    }

    /**
     * Filtered view: private attributes are hidden according to the groups the owner shares with
     * aSharedId.
     */
    public static List<AttributeGroup2> getAttributes(Long aOwnerId, Long aSharedId) throws DCDirectoryException {
        return AttributeLoader.fetchAttribute(aOwnerId, aSharedId, true);
    }

    private static List<AttributeGroup2> fetchAttribute(Long aOwner, Long aSharedId, boolean aIsFilterEnabled) throws DCDirectoryException {
        // throws NullPointerException when no owner id is given
        aOwner.longValue();

        try {
            ConnectionTracker.getInstance().acquire();

            List<ComplexAttribute> complexAttributes = AppDatabase.shared().complexAttributeModel().getComplexAttrsByContactId(aOwner);
            // loadAttributes runs while this acquire is held, so the private group query in
            // filterByGroups nests a second acquire and release inside this one.
            return loadAttributes(complexAttributes, aOwner, aSharedId, aIsFilterEnabled);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("", "" + e.getMessage());
            throw e;
        } finally {
            ConnectionTracker.getInstance().release();
        }
    }

    /**
     * Passes the same id as owner and viewer with filtering off, so every attribute of the contact
     * is returned.
     */
    public static List<AttributeGroup2> getAttributesByContact(Long aAttributeId) throws DCDirectoryException {
        return fetchAttribute(aAttributeId, aAttributeId, false);
    }

    /**
     * It returns list of private attribute group objects.
     *
     * @param aAttributeId selected contact id
     */
    public static List<AttributeGroup> getPrivateAttributeGroups(Long aAttributeId) {
        try {
            ConnectionTracker.getInstance().acquire();
            // Called by filterByGroups with the owner contact id.
            return AppDatabase.shared().attributeGroupModel().getPrivateAttributes(aAttributeId);
        } finally {
            ConnectionTracker.getInstance().release();
        }
    }

    /**
     * <p>
     * It builds the categorized attributes in the order phone -> emails -> social -> addresses.
     * </p>
     *
     * @param baseAttributeHash non categorized attributes
     * @return categorized attributes
     */
    private static List<AttributeGroup2> buildCategoryList(Map<String, List<ComplexAttribute>> baseAttributeHash) {

        List<AttributeGroup2> attributeGroups;
        List<ComplexAttribute> categoryAttrs;

        attributeGroups = new ArrayList<>(5);

        // Looks up keys by AttributeCategory values, which are lowercase like the keys built by
        // groupByCategory; each found list is removed from the map and added only when non-empty.
        categoryAttrs = baseAttributeHash.remove(AttributeCategory.PHONE.getValue());//Store phones
        if (categoryAttrs != null && categoryAttrs.size() > 0)
            attributeGroups.add(new AttributeGroup2(AttributeCategory.PHONE.getValue(), categoryAttrs));

        categoryAttrs = baseAttributeHash.remove(AttributeCategory.EMAIL.getValue());//Store emails
        if (categoryAttrs != null && categoryAttrs.size() > 0)
            attributeGroups.add(new AttributeGroup2(AttributeCategory.EMAIL.getValue(), categoryAttrs));

        categoryAttrs = baseAttributeHash.remove(AttributeCategory.SOCIAL.getValue());//Store social
        if (categoryAttrs != null && categoryAttrs.size() > 0)
            attributeGroups.add(new AttributeGroup2(AttributeCategory.SOCIAL.getValue(), categoryAttrs));

        categoryAttrs = baseAttributeHash.remove(AttributeCategory.ADDRESS.getValue());//Store Addresses
        if (categoryAttrs != null && categoryAttrs.size() > 0)
            attributeGroups.add(new AttributeGroup2(AttributeCategory.ADDRESS.getValue(), categoryAttrs));

        if (baseAttributeHash.size() > 0) {

            List<AttributeGroup2> extraCat = new ArrayList<>(baseAttributeHash.size());
            Collection<List<ComplexAttribute>> values = baseAttributeHash.values();
            // attributes of other categories are not added
            for (List<ComplexAttribute> value : values) {
            }

            Collections.sort(extraCat, new Comparator<AttributeGroup2>() {
                @Override
                public int compare(AttributeGroup2 lhs, AttributeGroup2 rhs) {
                    return lhs.name.compareTo(rhs.name);
                }
            });

            attributeGroups.addAll(extraCat);
        }

        return attributeGroups;
    }

    /**
     * Replaces each group's attribute list with a sorted list that holds one attribute per set of
     * equal values, and returns the same list object it was given.
     */
    private static List<AttributeGroup2> sortAndDeduplicate(List<AttributeGroup2> attributeGroups) {

        Set<ComplexAttribute> sortedSet;
        for (AttributeGroup2 attrGroup : attributeGroups) {
            sortedSet = new TreeSet<ComplexAttribute>(new Comparator<ComplexAttribute>() {
                @Override
                public int compare(ComplexAttribute ca1, ComplexAttribute ca2) {

                    // Attributes for which hasSameValues is true compare as equal, so the TreeSet
                    // keeps the first one added and drops the later ones.
                    if (ca1.hasSameValues(ca2)) return 0;

                    // Null categories sort as empty strings; within one category the order is that
                    // of getAllValuesConcatenated, e.g. values concatenating to "a" come before
                    // "b".
                    String cat1 = ca1.getCategory();
                    cat1 = cat1 == null ? "" : cat1;
                    String cat2 = ca2.getCategory();
                    cat2 = cat2 == null ? "" : cat2;

                    int compResult = cat1.compareTo(cat2);
                    return compResult == 0
                            ? ca1.getAllValuesConcatenated()
                            .compareTo(ca2.getAllValuesConcatenated())
                            : compResult;
                }
            });
            sortedSet.addAll(attrGroup.attributes);
            List<ComplexAttribute> sortedUniqueAttributes = new ArrayList<>(sortedSet);
            attrGroup.attributes = sortedUniqueAttributes;
        }
        return attributeGroups;
    }


    private static Map<String, List<ComplexAttribute>> groupByCategory(List<ComplexAttribute>
                                                                               complexAttributes) {
        Map<String, List<ComplexAttribute>> categories = new HashMap<>();
        if (complexAttributes != null)
            for (ComplexAttribute attr : complexAttributes) {
                // When analytics is enabled, email attributes get their type name set to null on
                // the objects themselves, so the change also shows in the caller's list.
                if (attr.getCategory() != null && attr.getCategory().equalsIgnoreCase("email") &&
                        DCApplication.getInstance().isAnalyticsEnabled()) {
                    attr.setAttributeTypeName(null);
                }
                if (attr.getCategory() != null) {
                    // Locale.ROOT keeps the lowercasing independent of the device locale; e.g. "
                    // Phone " becomes "phone".
                    String category = attr.getCategory().trim().toLowerCase(Locale.ROOT);
                    List<ComplexAttribute> catAttrs = categories.get(category);
                    if (catAttrs == null) catAttrs = new ArrayList<>(5);
                    catAttrs.add(attr);
                    categories.put(category, catAttrs);
                }
            }
        return categories;
    }


}
