package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

/**
 * A feature flag or setting of a group (feature table).
 */
public class Feature {

    private long featureId;
    private long groupId;
    private String name;
    private Boolean enabled;
    private String value;

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return enabled != null && enabled;
    }

    /**
     * The value as a number, or null when it is missing or not a number.
     */
    public Integer getIntegerValue() {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
