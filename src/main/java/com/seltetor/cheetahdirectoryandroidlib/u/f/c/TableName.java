/*
 * Maps each table constant to its SQL table name and marks whether it is a temporary table. Six
 * constants, each with a tmp_ prefix, use the two-argument constructor with true. Every other
 * constant goes through the one-argument constructor, which sets temporary to false. Callers read
 * the name with getTableName and the flag with isTemporary.
 */
package com.seltetor.cheetahdirectoryandroidlib.u.f.c;

public enum TableName {
    USER_ACCOUNT_DATA("user_account_data"),
    ACCESS_TYPE("accesstype"),
    APPLICATION("application"),

    ATTRIBUTE("attribute"),
    /**
     * Counterpart of ATTRIBUTE under the tmp_ prefix; the true argument is what makes isTemporary
     * report it.
     */
    TMP_ATTRIBUTE("tmp_attribute", true),

    ATTRIBUTE_GROUP("attributegroup"),
    TMP_ATTRIBUTE_GROUP("tmp_attributegroup", true),

    ATTRIBUTE_TYPE("attributetype"),

    CONTACT("contact"),
    TMP_CONTACT("tmp_contact", true),

    RECRUIT("recruit"),

    GROUPS("groups"),

    GROUP_MEMBER("groupmember"),
    TMP_GROUP_MEMBER("tmp_groupmember", true),

    PHOTO("photo"),
    TMP_PHOTO("tmp_photo", true),

    FAVORITE("favorite"),

    FEATURE("feature"),
    MY_FEATURES("my_features"),

    NOTIFICATION_CHANNELS("notification_channels"),

    POSITION("position"),
    TMP_POSITION("tmp_position", true),

    POSITION_TYPE("position_type"),

    POSITION_GROUP("position_group"),

    POSITION_MAPPING("position_mapping"),

    RELATIONSHIP("relationship"),
    RELATIONSHIP_TYPE("relationshiptype"),

    STATUS("status"),
    STATUS_TYPE("statustype"),

    SYNC_STATS("sync_stats"),
    NEW_SPOTS("new_spots"),

    APP_CACHE("app_cache"),
    APP_ITEMS_CACHE ("app_items_cache"),
    CHECK_IN_ITEMS("check_in_items");


    private final String tableName;
    private final boolean temporary;


    private TableName(String tableName) {
        this.tableName = tableName;
        // Single-argument constants are never temporary.
        this.temporary = false;
    }

    private TableName(String tableName, boolean temporary) {
        this.tableName = tableName;
        this.temporary = temporary;
    }

    public String getTableName() {
        return tableName;
    }
    public boolean isTemporary() {
        return temporary;
    }
}
