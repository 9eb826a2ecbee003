/*
 * Gives lookup by category and by social network over attribute groups such as those built by
 * AttributeLoader. The constructor indexes each group's list under its lowercased name.
 * getAttributesOfType reads that index with the lowercase AttributeCategory values.
 * getAttributesOfNetwork narrows the social list by matching each attribute's type name against a
 * SocialNetwork value, ignoring case.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeGroup2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds attributes by category and filters them by category and socialNetworkType.
 */
public class CategorizedAttributes {

    private Map<String, List<ComplexAttribute>> attributesByCategory;

    /**
     * The map holds the groups' own list objects; two groups whose names differ only in case share
     * one key, and the later one wins.
     */
    public CategorizedAttributes(List<AttributeGroup2> attributeGroups) {
        attributesByCategory = new HashMap<>();
        for (AttributeGroup2 grp : attributeGroups) {
            attributesByCategory.put(grp.name.toLowerCase(Locale.ROOT), grp.attributes);
        }
    }

    /**
     * Values are lowercase and must match the keys produced by the constructor and by
     * AttributeLoader's grouping.
     */
    public enum AttributeCategory {
        PHONE("phone"),
        EMAIL("email"),
        SOCIAL("social"),
        ADDRESS("address");

        private String val;

        AttributeCategory(String type) {
            this.val = type;
        }

        public String getValue() {
            return val;
        }
    }

    public static enum SocialNetwork {

        FACEBOOK("facebook"),
        SKYPE("skype"),
        TWITTER("twitter"),
        LINKEDIN("linkedin"),
        YAHOO("yahoo");

        private String name;

        SocialNetwork(String networkName) {
            name = networkName;
        }

        public String getValue() {
            return name;
        }

        /**
         * Matches the network value ignoring case; an unknown or null name returns null.
         */
        public static SocialNetwork fromValue(String sn) {
            for (SocialNetwork sntype : SocialNetwork.values()) {
                if (sntype.getValue().equalsIgnoreCase(sn))
                    return sntype;
            }
            return null;
        }
    }

    public List<ComplexAttribute> getAttributesOfType(AttributeCategory attrType) {
        //Category keys are stored in lowercase
        List<ComplexAttribute> attributes = attributesByCategory.get(attrType.getValue());
        // Empty and missing categories both come back as null, so callers only need to test for
        // null.
        return (attributes != null && attributes.size() > 0) ? attributes : null;
    }

    public List<ComplexAttribute> getAttributesOfNetwork(SocialNetwork network) {
        List<ComplexAttribute> socialAttributes = getAttributesOfType(AttributeCategory.SOCIAL);
        if (socialAttributes == null || socialAttributes.size() <= 0)
            return null;
        ArrayList<ComplexAttribute> networkAttributes = new ArrayList<>(socialAttributes.size());
        for (ComplexAttribute socialAttr : socialAttributes) {
            // Attributes with a null type name never match.
            if (socialAttr.getAttributeTypeName() != null && socialAttr.getAttributeTypeName()
                    .equalsIgnoreCase(network.getValue())) {
                networkAttributes.add(socialAttr);
            }
        }
        networkAttributes.trimToSize();
        return networkAttributes.size() > 0 ? networkAttributes : null;
    }

    /**
     * Applies the same case-insensitive match as fromValue to the attribute's type name; a null
     * attribute, a null type name or an unknown network gives null.
     */
    public static SocialNetwork getNetworkOf(ComplexAttribute socialAttr) {
        if (socialAttr != null && socialAttr.getAttributeTypeName() != null) {
            if (socialAttr.getAttributeTypeName().equalsIgnoreCase(SocialNetwork.FACEBOOK.getValue()))
                return SocialNetwork.FACEBOOK;
            if (socialAttr.getAttributeTypeName().equalsIgnoreCase(SocialNetwork.SKYPE.getValue()))
                return SocialNetwork.SKYPE;
            if (socialAttr.getAttributeTypeName().equalsIgnoreCase(SocialNetwork.TWITTER.getValue()))
                return SocialNetwork.TWITTER;
            if (socialAttr.getAttributeTypeName().equalsIgnoreCase(SocialNetwork.LINKEDIN.getValue()))
                return SocialNetwork.LINKEDIN;
            if (socialAttr.getAttributeTypeName().equalsIgnoreCase(SocialNetwork.YAHOO.getValue()))
                return SocialNetwork.YAHOO;
        }
        return null;
    }
}
