/*
 * Describes a kind of attribute: its id, name, owning group, type, subtype, category and
 * allowed-values text, plus a from_vms flag. The class only stores these values and does no
 * checking or parsing of them.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class AttributeType extends BaseAbsPOJO {
    /**
     * Starts at -1 until set; getId returns it as text (42 becomes "42"), and getNumId returns the
     * same number.
     */
    private long attributeTypeId = -1;

    private String name;

    private long groupId = -1;

    private String type;

    private String subtype;

    private String category;

    /**
     * Kept as a single string; nothing here splits or validates it.
     */
    private String allowedValues;

    /**
     * Defaults to false when never set.
     */
    private boolean from_vms;

    public String getAllowedValues() {
        return allowedValues;
    }

    public long getAttributeTypeId() {
        return attributeTypeId;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    public String getId() {
        return "" + attributeTypeId;
    }

    public String getName() {
        return name;
    }

    @Override
    public long getNumId() {
        return attributeTypeId;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getType() {
        return type;
    }

    public boolean isFrom_vms() {
        return from_vms;
    }

    public void setAllowedValues(String allowedValues) {
        this.allowedValues = allowedValues;
    }

    public void setAttributeTypeId(long attributeTypeId) {
        this.attributeTypeId = attributeTypeId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFrom_vms(boolean from_vms) {
        this.from_vms = from_vms;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setType(String type) {
        this.type = type;
    }
}
