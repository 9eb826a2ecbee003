/*
 * Pairs a complex attribute with a timestamp, a selected flag and an order value, plus public
 * title and description text. Only the attribute can be read back through a getter.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.types;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;

public class AttributeEntry {

    private ComplexAttribute attribute;
    private Long timestamp;
    private boolean selected;
    private Long order;

    public String title;
    public String description;

    public AttributeEntry(ComplexAttribute attribute, Long timestamp, boolean selected, Long order) {
        this.attribute = attribute;
        this.timestamp = timestamp;
        this.selected = selected;
        this.order = order;
    }

    public ComplexAttribute getAttribute() {
        return attribute;
    }
}
