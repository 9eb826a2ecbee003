/*
 * Pairs an attribute with the name, type, subtype, allowed values and category of its attribute
 * type, and adds screen flags as public mutable fields. The two value helpers both read the
 * inherited getValues() array: one flattens it into a single string, the other compares two
 * attributes value by value.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

/**
 * An attribute joined with its attribute type (complex_attribute table), with the favourite and
 * edit flags the profile and contact screens set.
 */
public class ComplexAttribute extends Attribute {

    /**
     * These screen flags are public fields with no accessors, so any holder can flip them; a new
     * instance starts with every flag false.
     */
    public boolean isFavorite;
    public boolean isEmailFav;
    public boolean isPhoneFav;
    public boolean isTextFav;
    public boolean requireChange;
    public boolean isRemoveReady;

    /**
     * These are copied from the joined attribute type and stay null until their setters are
     * called.
     */
    private String attributeTypeName;
    private String attributeTypeType;
    private String attributeTypeSubtype;
    private String allowedValues;
    private String category;

    public String getAttributeTypeName() {
        return attributeTypeName;
    }

    public void setAttributeTypeName(String attributeTypeName) {
        this.attributeTypeName = attributeTypeName;
    }

    public String getAttributeTypeType() {
        return attributeTypeType;
    }

    public void setAttributeTypeType(String attributeTypeType) {
        this.attributeTypeType = attributeTypeType;
    }

    public String getAttributeTypeSubtype() {
        return attributeTypeSubtype;
    }

    public void setAttributeTypeSubtype(String attributeTypeSubtype) {
        this.attributeTypeSubtype = attributeTypeSubtype;
    }

    public String getAllowedValues() {
        return allowedValues;
    }

    public void setAllowedValues(String allowedValues) {
        this.allowedValues = allowedValues;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * All ten values joined, a null value counting as empty text.
     */
    public String getAllValuesConcatenated() {
        // Null entries are skipped rather than written as "null", so {"a", null, "b"} gives "ab",
        // and an all-null array gives "". Because there are no separators, {"ab", null} and {"a",
        // "b"} give the same string.
        StringBuilder sb = new StringBuilder();
        for (String val : getValues()) {
            if (val != null) {
                sb.append(val);
            }
        }
        return sb.toString();
    }

    /**
     * A null other gives false. Arrays.equals compares position by position, so two nulls in the
     * same slot match, {"x", null} and {"x", ""} differ, and arrays of different lengths never
     * match.
     */
    public boolean hasSameValues(ComplexAttribute other) {
        return other != null && java.util.Arrays.equals(getValues(), other.getValues());
    }
}
