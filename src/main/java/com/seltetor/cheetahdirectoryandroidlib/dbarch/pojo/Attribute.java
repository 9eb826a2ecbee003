/*
 * Holds one attribute row for a contact: four numeric ids, ten string value slots, a validation
 * flag, and a from_vms marker with its modified-date string. The slots can be read and written
 * through the per-slot accessors or through the 1-based getValue(int) and setValue(int, String)
 * dispatchers, which getValues and setValues loop over. getValue() and getFirstNonNullValue derive
 * their text from the array that getValues builds on each call, so they always reflect the current
 * slot contents. The only shared state is the static separator splitPrefix.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class Attribute extends BaseAbsPOJO {
    /**
     * Separator placed between joined values in getValue(); because it is public and static,
     * reassigning it changes the output for every Attribute.
     */
    public static String splitPrefix = "\t";

    /**
     * Starts at -1 until setAttributeId is called; getHashKey, getId and getNumId all read it.
     */
    private long attributeId = -1;

    private long attributeTypeId;

    private long contactId;

    /**
     * Starts at -1, while contactId and attributeTypeId start at 0.
     */
    private long groupId = -1;

    private String value1;
    private String value2;
    private String value3;
    private String value4;
    private String value5;
    private String value6;
    private String value7;
    private String value8;
    private String value9;
    private String value10;

    private boolean validated;

    private boolean from_vms = false;
    private String vms_modified_date;

    public String getHashKey() {
        // Joins the four ids with '#' in a fixed order; for example, attributeId 5, contactId 2,
        // attributeTypeId 3 and an unset groupId give "5#2#3#-1".
        return attributeId + "#" + contactId + "#" + attributeTypeId + "#" + groupId;
    }

    public long getAttributeId() {
        return attributeId;
    }

    public long getAttributeTypeId() {
        return attributeTypeId;
    }

    @Override
    public long getContactId() {
        return contactId;
    }

    public String getFirstNonNullValue() {
        // Scans slots 1 to 10 in order, and an empty string counts as non-null and is returned; ""
        // is the fallback when all ten slots are null.
        for (String val: this.getValues()) {
            if (val != null) {
                return val;
            }
        }
        return "";
    }

    public boolean getFrom_vms() {
        return from_vms;
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    public String getId() {
        return "" + attributeId;
    }

    @Override
    public long getNumId() {
        return attributeId;
    }

    // Joins the non-empty values 1, 6, 7, 8 and 10, separated by splitPrefix
    public String getValue() {
        // Each chosen value is trimmed and skipped if nothing remains, and the separator goes only
        // between kept values; for example, value1 " A ", value6 null, value7 "  ", value8 "B" and
        // value10 null give "A", a tab, then "B".
        StringBuilder sb = new StringBuilder();
        appendArrayVal(sb, 0);
        appendArrayVal(sb, 5);
        appendArrayVal(sb, 6);
        appendArrayVal(sb, 7);
        appendArrayVal(sb, 9);
        return sb.toString();
    }

    /**
     * i is a zero-based index into getValues(), so 0 is value1 and 9 is value10; an index of 10 or
     * more is ignored.
     */
    private void appendArrayVal(StringBuilder sb, int i) {
        String[] values = this.getValues();
        if (i < values.length && values[i] != null) {
            String curV = values[i].trim();
            if (curV.length() > 0) {
                if (sb.length() > 0) {
                    sb.append(splitPrefix);
                }
                sb.append(curV);
            }
        }
    }

    public String getValue1() {
        return value1;
    }

    public String getValue10() {
        return value10;
    }

    public String getValue2() {
        return value2;
    }

    public String getValue3() {
        return value3;
    }

    public String getValue4() {
        return value4;
    }

    public String getValue5() {
        return value5;
    }

    public String getValue6() {
        return value6;
    }

    public String getValue7() {
        return value7;
    }

    public String getValue8() {
        return value8;
    }

    public String getValue9() {
        return value9;
    }

    public String[] getValues() {
        // Returns a new array on each call, with indexes 0..9 holding slots 1..10; changing the
        // array does not change this object.
        String[] strs = new String[10];
        for (int i = 0; i < strs.length; i++) {
            strs[i] = this.getValue(i + 1);
        }
        return strs;
    }

    public String getVms_modified_date() {
        return vms_modified_date;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean isValidated() {
        return validated;
    }

    public void setAttributeId(long attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeTypeId(long attributeTypeId) {
        this.attributeTypeId = attributeTypeId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setFrom_vms(boolean from_vms) {
        this.from_vms = from_vms;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setValidated(Boolean validated) {
        this.validated = validated;
    }

    public void setValue(int i, String value) {
        // Indexes are 1-based; any value outside 1..10 matches no case and is silently ignored,
        // whereas getValue(int) throws.
        switch (i) {
            case 1:
                setValue1(value);
                break;
            case 2:
                setValue2(value);
                break;
            case 3:
                setValue3(value);
                break;
            case 4:
                setValue4(value);
                break;
            case 5:
                setValue5(value);
                break;
            case 6:
                setValue6(value);
                break;
            case 7:
                setValue7(value);
                break;
            case 8:
                setValue8(value);
                break;
            case 9:
                setValue9(value);
                break;
            case 10:
                setValue10(value);
                break;
        }
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setValue10(String value10) {
        this.value10 = value10;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

    public void setValue5(String value5) {
        this.value5 = value5;
    }

    public void setValue6(String value6) {
        this.value6 = value6;
    }

    public void setValue7(String value7) {
        this.value7 = value7;
    }

    public void setValue8(String value8) {
        this.value8 = value8;
    }

    public void setValue9(String value9) {
        this.value9 = value9;
    }

    public void setValues(String[] strArr) {
        // Entry i goes to slot i+1 and entries past the tenth are dropped; a shorter array leaves
        // the remaining slots as they were instead of clearing them.
        for (int i = 0; i < strArr.length; i++) {
            if (i + 1 <= 10) {
                this.setValue(i + 1, strArr[i]);
            }
        }
    }

    public void setVms_modified_date(String vms_modified_date) {
        this.vms_modified_date = vms_modified_date;
    }

    public String getValue(int valIdx) {
        // Rejects indexes outside 1..10 with a RuntimeException that names the bad index.
        if (valIdx <1 || valIdx > 10) {
            throw new RuntimeException("getValue index not in range 1..10, index = " + valIdx);
        }

        switch (valIdx) {
            case 1:
                return this.getValue1();
            case 2:
                return this.getValue2();
            case 3:
                return this.getValue3();
            case 4:
                return this.getValue4();
            case 5:
                return this.getValue5();
            case 6:
                return this.getValue6();
            case 7:
                return this.getValue7();
            case 8:
                return this.getValue8();
            case 9:
                return this.getValue9();
            case 10:
                return this.getValue10();
            default:
                return this.getValue1();
        }
    }

}
